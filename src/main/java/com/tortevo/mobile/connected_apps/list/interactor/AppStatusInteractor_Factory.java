/*
 * Builds AppStatusInteractor instances for dependency injection from nine providers. Each get()
 * asks the providers for fresh values and passes them to newInstance. The exception is
 * networkInfoProvider, which is passed on as a provider because the interactor's constructor takes
 * it in that form. create wraps the providers in a factory, and newInstance calls the
 * package-private constructor, so this class must stay in the interactor's package.
 */
package com.tortevo.mobile.connected_apps.list.interactor;

import android.net.NetworkInfo;

import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthConnectionUseCase;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.workouts.client.WorkoutApi;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so the injector obtains interactors through get().
 */
public final class AppStatusInteractor_Factory implements Factory<AppStatusInteractor> {
  private final Provider<IPreference<List<ConnectableApp>>> cacheProvider;

  private final Provider<IPreference<List<ConnectedService>>> oldCacheProvider;

  private final Provider<WorkoutApi> workoutApiProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<ISHealthConnectionUseCase> sHealthConnectionUseCaseProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  /**
   * Supplies the preference the interactor's constructor takes under the
   * ConnectedAppsMigrationComplete qualifier; its value decides whether the old API is queried at
   * all.
   */
  private final Provider<IPreference<Boolean>> migrationCompleteProvider;

  private final Provider<List<String>> appsFilterProvider;

  /**
   * Boxed Boolean here; get() unboxes it into the primitive constructor parameter, so a null value
   * would throw a NullPointerException.
   */
  private final Provider<Boolean> openedFromChallengesProvider;

  public AppStatusInteractor_Factory(Provider<IPreference<List<ConnectableApp>>> cacheProvider,
      Provider<IPreference<List<ConnectedService>>> oldCacheProvider,
      Provider<WorkoutApi> workoutApiProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<ISHealthConnectionUseCase> sHealthConnectionUseCaseProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<IPreference<Boolean>> migrationCompleteProvider,
      Provider<List<String>> appsFilterProvider, Provider<Boolean> openedFromChallengesProvider) {
    this.cacheProvider = cacheProvider;
    this.oldCacheProvider = oldCacheProvider;
    this.workoutApiProvider = workoutApiProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.sHealthConnectionUseCaseProvider = sHealthConnectionUseCaseProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.migrationCompleteProvider = migrationCompleteProvider;
    this.appsFilterProvider = appsFilterProvider;
    this.openedFromChallengesProvider = openedFromChallengesProvider;
  }

  @Override
  public AppStatusInteractor get() {
    // Argument order must match the constructor: the migration flag preference comes seventh,
    // after brandConfig, and the apps filter and challenge flag come last.
    return newInstance(cacheProvider.get(), oldCacheProvider.get(), workoutApiProvider.get(), networkInfoProvider, sHealthConnectionUseCaseProvider.get(), brandConfigProvider.get(), migrationCompleteProvider.get(), appsFilterProvider.get(), openedFromChallengesProvider.get());
  }

  public static AppStatusInteractor_Factory create(
      Provider<IPreference<List<ConnectableApp>>> cacheProvider,
      Provider<IPreference<List<ConnectedService>>> oldCacheProvider,
      Provider<WorkoutApi> workoutApiProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<ISHealthConnectionUseCase> sHealthConnectionUseCaseProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<IPreference<Boolean>> migrationCompleteProvider,
      Provider<List<String>> appsFilterProvider, Provider<Boolean> openedFromChallengesProvider) {
    return new AppStatusInteractor_Factory(cacheProvider, oldCacheProvider, workoutApiProvider, networkInfoProvider, sHealthConnectionUseCaseProvider, brandConfigProvider, migrationCompleteProvider, appsFilterProvider, openedFromChallengesProvider);
  }

  /**
   * Takes plain values, except networkInfoProvider, and forwards them unchanged to the
   * constructor.
   */
  public static AppStatusInteractor newInstance(IPreference<List<ConnectableApp>> cache,
      IPreference<List<ConnectedService>> oldCache, WorkoutApi api,
      Provider<NetworkInfo> networkInfoProvider,
      ISHealthConnectionUseCase sHealthConnectionUseCase, IBrandConfig brandConfig,
      IPreference<Boolean> hasConnectedAppsBeenMigrated, List<String> appsFilter,
      boolean openedFromChallenges) {
    return new AppStatusInteractor(cache, oldCache, api, networkInfoProvider, sHealthConnectionUseCase, brandConfig, hasConnectedAppsBeenMigrated, appsFilter, openedFromChallenges);
  }
}
