/*
 * Supplies a MembershipAgreementActivity with its analytics tracker, controllers manager,
 * force-update and unauthorized controllers, MVP view and presenter. The six providers are fixed
 * when the injector is built. Each injectMembers call asks every provider for a value and routes
 * it through the static helpers of ActivityBase2 and MVPActivityBase2, in that order. Because the
 * providers are only stored and never read at construction, nothing is resolved until an activity
 * is actually injected.
 */
package com.tortevo.mobile.my_account2.my_membership;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.my_account2.my_membership.presenter.MembershipAgreementPresenter;
import com.tortevo.mobile.my_account2.my_membership.view.MembershipAgreementView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipAgreementActivity_MembersInjector
    implements MembersInjector<MembershipAgreementActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<IController> forceUpdateControllerProvider;

  private final Provider<IController> unAuthorizedControllerProvider;

  private final Provider<MembershipAgreementView> viewMVPProvider;

  /**
   * The presenter type is specific to this screen, yet it is set through the shared
   * MVPActivityBase2 helper, so the activity must be a type that helper accepts.
   */
  private final Provider<MembershipAgreementPresenter> presenterProvider;

  /**
   * Parameter order matters more than names here. The third and fourth arguments are both
   * Provider<IController>, and they land in the force-update and unauthorized fields respectively.
   */
  public MembershipAgreementActivity_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<MembershipAgreementView> viewMVPProvider,
      Provider<MembershipAgreementPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MembershipAgreementActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<MembershipAgreementView> viewMVPProvider,
      Provider<MembershipAgreementPresenter> presenterProvider) {
    return new MembershipAgreementActivity_MembersInjector(analyticsProvider,
        controllersManagerProvider, forceUpdateControllerProvider, unAuthorizedControllerProvider,
        viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MembershipAgreementActivity instance) {
    // The base ActivityBase2 fields are written before the MVP view and presenter. Every call
    // re-reads all six providers, so injecting a second activity fetches values again rather than
    // reusing those from the first.
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
