/*
 * Wires a RewardRedeemActivity's dependencies for Dagger. Construction stores six Providers
 * without calling them. injectMembers then calls get() once per Provider, in field order, and
 * forwards each result with the activity to a static setter on the base-class injectors.
 * ActivityBase2 receives analytics, the controllers manager and the two controllers, and
 * MVPActivityBase2 receives the redeem view and presenter.
 */
package com.tortevo.mobile.rewards.redeem;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.rewards.redeem.presenter.RewardRedeemPresenter;
import com.tortevo.mobile.rewards.redeem.view.RewardRedeemView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardRedeemActivity_MembersInjector implements MembersInjector<RewardRedeemActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  /**
   * This field has the same type as the next one, so the compiler cannot detect the two
   * IController Providers being passed in the wrong order. Their positions must match the
   * constructor and create signatures exactly.
   */
  private final Provider<IController> forceUpdateControllerProvider;

  private final Provider<IController> unAuthorizedControllerProvider;

  private final Provider<RewardRedeemView> viewMVPProvider;

  private final Provider<RewardRedeemPresenter> presenterProvider;

  public RewardRedeemActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<RewardRedeemView> viewMVPProvider,
      Provider<RewardRedeemPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Thin static wrapper over the constructor that keeps the same parameter order.
   */
  public static MembersInjector<RewardRedeemActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<RewardRedeemView> viewMVPProvider,
      Provider<RewardRedeemPresenter> presenterProvider) {
    return new RewardRedeemActivity_MembersInjector(analyticsProvider, controllersManagerProvider, forceUpdateControllerProvider, unAuthorizedControllerProvider, viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RewardRedeemActivity instance) {
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    // The controllers are assigned in the same force-update-then-unauthorized order as the fields.
    // If a Provider throws here, analytics and the controllers manager have already been passed to
    // the activity.
    ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
