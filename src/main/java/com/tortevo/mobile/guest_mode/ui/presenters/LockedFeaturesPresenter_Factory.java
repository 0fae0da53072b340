/*
 * Builds LockedFeaturesPresenter instances for dependency injection. It resolves seven
 * collaborators: navigation, the locked-features use case, app info, the stored membership
 * preference, standardized flow config, an error view and a progress view. get resolves every
 * provider on each call and passes the values to newInstance, which calls the presenter
 * constructor directly. Unlike the module factories, there is no null check, because a constructor
 * call cannot return null.
 */
package com.tortevo.mobile.guest_mode.ui.presenters;

import com.tortevo.mobile.core.model.Membership;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.IAppInfoUseCase;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.guest_mode.ui.navigation.ILockedFeaturesNavigation;
import com.tortevo.mobile.guest_mode.ui.usecase.ILockedFeaturesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockedFeaturesPresenter_Factory implements Factory<LockedFeaturesPresenter> {
  private final Provider<ILockedFeaturesNavigation> navigationProvider;

  private final Provider<ILockedFeaturesUseCase> useCaseProvider;

  private final Provider<IAppInfoUseCase> appInfoUseCaseProvider;

  /**
   * Membership preference handed to the presenter; its type matches the one the GuestLockType
   * factory receives, so both can read the same stored membership if bound to the same instance.
   */
  private final Provider<IPreference<Membership>> membershipPreferenceProvider;

  private final Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider;

  /**
   * The error and progress views arrive as separate providers, so they can be bound to different
   * objects even when one screen implements both.
   */
  private final Provider<NetworkingErrorView> errorViewProvider;

  private final Provider<Progressing> progressingViewProvider;

  public LockedFeaturesPresenter_Factory(
      Provider<ILockedFeaturesNavigation> navigationProvider,
      Provider<ILockedFeaturesUseCase> useCaseProvider,
      Provider<IAppInfoUseCase> appInfoUseCaseProvider,
      Provider<IPreference<Membership>> membershipPreferenceProvider,
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<Progressing> progressingViewProvider) {
    this.navigationProvider = navigationProvider;
    this.useCaseProvider = useCaseProvider;
    this.appInfoUseCaseProvider = appInfoUseCaseProvider;
    this.membershipPreferenceProvider = membershipPreferenceProvider;
    this.standardizedFlowConfigProvider = standardizedFlowConfigProvider;
    this.errorViewProvider = errorViewProvider;
    this.progressingViewProvider = progressingViewProvider;
  }

  /**
   * Each call resolves all seven providers and constructs a new presenter; this factory keeps no
   * presenter, so reuse depends on how the binding is scoped.
   */
  @Override
  public LockedFeaturesPresenter get() {
    return newInstance(navigationProvider.get(), useCaseProvider.get(), appInfoUseCaseProvider.get(), membershipPreferenceProvider.get(), standardizedFlowConfigProvider.get(), errorViewProvider.get(), progressingViewProvider.get());
  }

  /**
   * Captures the seven providers in constructor order without resolving any of them.
   */
  public static LockedFeaturesPresenter_Factory create(
      Provider<ILockedFeaturesNavigation> navigationProvider,
      Provider<ILockedFeaturesUseCase> useCaseProvider,
      Provider<IAppInfoUseCase> appInfoUseCaseProvider,
      Provider<IPreference<Membership>> membershipPreferenceProvider,
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<Progressing> progressingViewProvider) {
    return new LockedFeaturesPresenter_Factory(navigationProvider, useCaseProvider, appInfoUseCaseProvider, membershipPreferenceProvider, standardizedFlowConfigProvider, errorViewProvider, progressingViewProvider);
  }

  /**
   * Argument order must match the LockedFeaturesPresenter constructor exactly; this method is the
   * only place in this file that calls it.
   */
  public static LockedFeaturesPresenter newInstance(ILockedFeaturesNavigation navigation,
      ILockedFeaturesUseCase useCase, IAppInfoUseCase appInfoUseCase,
      IPreference<Membership> membershipPreference, IStandardizedFlowConfig standardizedFlowConfig,
      NetworkingErrorView errorView, Progressing progressingView) {
    return new LockedFeaturesPresenter(navigation, useCase, appInfoUseCase, membershipPreference, standardizedFlowConfig, errorView, progressingView);
  }
}
