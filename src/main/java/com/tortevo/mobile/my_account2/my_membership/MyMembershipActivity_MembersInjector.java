/*
 * Injects a MyMembershipActivity with the six members that ActivityBase2 and MVPActivityBase2
 * define, plus one screen-specific IMyAccountCanonicalFeature. The seven providers are stored by
 * the constructor or create. injectMembers asks each provider for a value and writes the base
 * members through their static helpers first. It then passes the feature to the activity's
 * setMyAccountFeature method last, after all field injection is done. The providers are the only
 * state, so one injector can be reused across activity instances.
 */
package com.tortevo.mobile.my_account2.my_membership;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature;
import com.tortevo.mobile.my_account2.my_membership.presenter.MyMembershipPresenter;
import com.tortevo.mobile.my_account2.my_membership.view.MyMembershipView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMembershipActivity_MembersInjector implements MembersInjector<MyMembershipActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<IController> forceUpdateControllerProvider;

  private final Provider<IController> unAuthorizedControllerProvider;

  private final Provider<MyMembershipView> viewMVPProvider;

  private final Provider<MyMembershipPresenter> presenterProvider;

  /**
   * Seventh provider, present only for this screen. It feeds a setter call rather than a field
   * write, and its position as the last constructor and create argument must match.
   */
  private final Provider<IMyAccountCanonicalFeature> featureProvider;

  public MyMembershipActivity_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<MyMembershipView> viewMVPProvider,
      Provider<MyMembershipPresenter> presenterProvider,
      Provider<IMyAccountCanonicalFeature> featureProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
    this.featureProvider = featureProvider;
  }

  public static MembersInjector<MyMembershipActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<MyMembershipView> viewMVPProvider,
      Provider<MyMembershipPresenter> presenterProvider,
      Provider<IMyAccountCanonicalFeature> featureProvider) {
    return new MyMembershipActivity_MembersInjector(analyticsProvider, controllersManagerProvider,
        forceUpdateControllerProvider, unAuthorizedControllerProvider, viewMVPProvider,
        presenterProvider, featureProvider);
  }

  @Override
  public void injectMembers(MyMembershipActivity instance) {
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Runs after the view and presenter are in place, so code inside setMyAccountFeature can rely
    // on the base members already being set. A throw from an earlier get() means the setter is
    // never reached.
    injectSetMyAccountFeature(instance, featureProvider.get());
  }

  /**
   * Public and static so the setter injection can be invoked without an injector instance. It
   * simply calls setMyAccountFeature with whatever value it is given, null included.
   */
  public static void injectSetMyAccountFeature(MyMembershipActivity instance,
      IMyAccountCanonicalFeature feature) {
    instance.setMyAccountFeature(feature);
  }
}
