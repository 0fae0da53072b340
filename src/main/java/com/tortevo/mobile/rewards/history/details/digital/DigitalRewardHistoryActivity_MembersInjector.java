/*
 * Injects six dependencies into a DigitalRewardHistoryActivity for Dagger. The constructor only
 * stores Providers, and injectMembers later pulls one value from each and passes it, with the
 * activity, to static setter methods of the two base-class injectors. The four shared fields
 * (analytics, the controllers manager and two IController slots) are written before the
 * digital-reward view and presenter, following the base classes they belong to.
 */
package com.tortevo.mobile.rewards.history.details.digital;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.rewards.history.details.digital.presenter.DigitalRewardHistoryPresenter;
import com.tortevo.mobile.rewards.history.details.digital.view.DigitalRewardHistoryView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitalRewardHistoryActivity_MembersInjector implements MembersInjector<DigitalRewardHistoryActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  /**
   * This field and unAuthorizedControllerProvider have the same generic type, so only their
   * position in the parameter list keeps them apart. The compiler does not catch a swapped
   * argument.
   */
  private final Provider<IController> forceUpdateControllerProvider;

  private final Provider<IController> unAuthorizedControllerProvider;

  private final Provider<DigitalRewardHistoryView> viewMVPProvider;

  private final Provider<DigitalRewardHistoryPresenter> presenterProvider;

  public DigitalRewardHistoryActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<DigitalRewardHistoryView> viewMVPProvider,
      Provider<DigitalRewardHistoryPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to calling the constructor directly, but it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<DigitalRewardHistoryActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<DigitalRewardHistoryView> viewMVPProvider,
      Provider<DigitalRewardHistoryPresenter> presenterProvider) {
    return new DigitalRewardHistoryActivity_MembersInjector(analyticsProvider, controllersManagerProvider, forceUpdateControllerProvider, unAuthorizedControllerProvider, viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DigitalRewardHistoryActivity instance) {
    // The steps run one after another with no rollback. If any get() throws, the fields after it
    // are not passed to the activity.
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    // The view and presenter are requested from their separate Providers on every injection.
    // Calling injectMembers again on the same activity passes both to the setters again, with
    // whatever the Providers return at that moment.
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
