/*
 * Fills the dependency fields of a RewardsHistoryActivity through Dagger's MembersInjector
 * contract, using six Providers held since construction. injectMembers asks each Provider for a
 * value at injection time and hands it, with the activity, to static setters on
 * ActivityBase2_MembersInjector and MVPActivityBase2_MembersInjector. The base-class fields are
 * set first, then the view and presenter. Nothing is resolved when the injector is built, so one
 * injector can serve several activity instances.
 */
package com.tortevo.mobile.rewards.history.activity;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.rewards.history.activity.presenter.RewardsHistoryPresenter;
import com.tortevo.mobile.rewards.history.activity.view.RewardsHistoryView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsHistoryActivity_MembersInjector implements MembersInjector<RewardsHistoryActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  /**
   * This field has the same type, Provider<IController>, as the next one, so the two controllers
   * are told apart only by argument position. Swapping them in the constructor or in create still
   * compiles but crosses the force-update and unauthorized controllers.
   */
  private final Provider<IController> forceUpdateControllerProvider;

  private final Provider<IController> unAuthorizedControllerProvider;

  private final Provider<RewardsHistoryView> viewMVPProvider;

  private final Provider<RewardsHistoryPresenter> presenterProvider;

  public RewardsHistoryActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<RewardsHistoryView> viewMVPProvider,
      Provider<RewardsHistoryPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor, so callers may use either
   * with the same argument order.
   */
  public static MembersInjector<RewardsHistoryActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<RewardsHistoryView> viewMVPProvider,
      Provider<RewardsHistoryPresenter> presenterProvider) {
    return new RewardsHistoryActivity_MembersInjector(analyticsProvider, controllersManagerProvider, forceUpdateControllerProvider, unAuthorizedControllerProvider, viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RewardsHistoryActivity instance) {
    // Each get() runs once per injectMembers call. Whether the activity receives a fresh or a
    // shared object therefore depends on how each Provider is bound, not on this class.
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
