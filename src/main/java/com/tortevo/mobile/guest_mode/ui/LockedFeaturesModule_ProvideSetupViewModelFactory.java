/*
 * Builds a LockedFeaturesViewModel by resolving a Context, credentials, a GuestLockType, the
 * features repository and an actions listener. It then hands them to
 * LockedFeaturesModule.provideSetupViewModel. The GuestLockType arrives through its own provider,
 * so the lock-type decision is made by whatever binding supplies it before the view model is
 * built. The static provideSetupViewModel rejects a null result from the module.
 */
package com.tortevo.mobile.guest_mode.ui;

import android.content.Context;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.guest_mode.ui.listeners.ILockedFeaturesActionsListener;
import com.tortevo.mobile.guest_mode.ui.viewmodel.LockedFeaturesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LockedFeaturesModule_ProvideSetupViewModelFactory implements Factory<LockedFeaturesViewModel> {
  private final LockedFeaturesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  /**
   * Resolved on every get, so the lock type given to the view model reflects the state of its
   * binding at that moment.
   */
  private final Provider<GuestLockType> guestLockTypeProvider;

  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  /**
   * Listener that receives the view model's actions; whatever binding supplies it decides which
   * object this is.
   */
  private final Provider<ILockedFeaturesActionsListener> actionsListenerProvider;

  public LockedFeaturesModule_ProvideSetupViewModelFactory(LockedFeaturesModule module,
      Provider<Context> contextProvider, Provider<UserCredentials> userCredentialsProvider,
      Provider<GuestLockType> guestLockTypeProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider,
      Provider<ILockedFeaturesActionsListener> actionsListenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.guestLockTypeProvider = guestLockTypeProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.actionsListenerProvider = actionsListenerProvider;
  }

  /**
   * Provider resolution happens in parameter order: context, credentials, lock type, repository,
   * listener. Any exception from one provider stops the remaining resolutions.
   */
  @Override
  public LockedFeaturesViewModel get() {
    return provideSetupViewModel(module, contextProvider.get(), userCredentialsProvider.get(), guestLockTypeProvider.get(), featuresRepositoryProvider.get(), actionsListenerProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get is called.
   */
  public static LockedFeaturesModule_ProvideSetupViewModelFactory create(
      LockedFeaturesModule module, Provider<Context> contextProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<GuestLockType> guestLockTypeProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider,
      Provider<ILockedFeaturesActionsListener> actionsListenerProvider) {
    return new LockedFeaturesModule_ProvideSetupViewModelFactory(module, contextProvider, userCredentialsProvider, guestLockTypeProvider, featuresRepositoryProvider, actionsListenerProvider);
  }

  /**
   * Static so a caller that already holds all five values can build the view model directly.
   */
  public static LockedFeaturesViewModel provideSetupViewModel(LockedFeaturesModule instance,
      Context context, UserCredentials userCredentials, GuestLockType guestLockType,
      IFeaturesRepository featuresRepository, ILockedFeaturesActionsListener actionsListener) {
    // A null from the module's method raises a NullPointerException with this message instead of
    // returning null to the consumer.
    return Preconditions.checkNotNull(instance.provideSetupViewModel(context, userCredentials, guestLockType, featuresRepository, actionsListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
