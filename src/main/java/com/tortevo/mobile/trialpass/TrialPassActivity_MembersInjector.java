/*
 * Injects a TrialPassActivity by taking one value from each of six providers and passing it to the
 * static helpers of the two base-class injectors. The constructor and create() only store the
 * providers. Nothing is requested until injectMembers runs, and each injection calls get() once
 * per provider. The four members that ActivityBase2 declares are set first, then the view and
 * presenter that MVPActivityBase2 declares, so the MVP members arrive after the base activity's.
 */
package com.tortevo.mobile.trialpass;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.trialpass.presenter.TrialPassPresenter;
import com.tortevo.mobile.trialpass.view.TrialPassView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrialPassActivity_MembersInjector implements MembersInjector<TrialPassActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  /**
   * Same type as unAuthorizedControllerProvider, so only argument position tells the two
   * IController providers apart.
   */
  private final Provider<IController> forceUpdateControllerProvider;

  private final Provider<IController> unAuthorizedControllerProvider;

  private final Provider<TrialPassView> viewMVPProvider;

  private final Provider<TrialPassPresenter> presenterProvider;

  /**
   * Argument order must match the field order exactly. Swapping the two Provider<IController>
   * arguments would still compile but would inject each controller into the other's slot.
   */
  public TrialPassActivity_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<TrialPassView> viewMVPProvider, Provider<TrialPassPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same arguments and order as the constructor. It creates a new injector
   * holding the given providers and fetches nothing from them.
   */
  public static MembersInjector<TrialPassActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<TrialPassView> viewMVPProvider, Provider<TrialPassPresenter> presenterProvider) {
    return new TrialPassActivity_MembersInjector(analyticsProvider, controllersManagerProvider,
        forceUpdateControllerProvider, unAuthorizedControllerProvider, viewMVPProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(TrialPassActivity instance) {
    // Each get() call happens here, at injection time, so a provider's scope decides whether
    // repeated injections share an instance.
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    // Runs after the four base members above, so by this point the activity's analytics,
    // controllers manager and both controllers are already set.
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
