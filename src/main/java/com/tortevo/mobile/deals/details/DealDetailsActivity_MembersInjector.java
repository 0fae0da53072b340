/*
 * Fills the injected members of a DealDetailsActivity from six Providers, implementing Dagger's
 * MembersInjector. Four values are set through the ActivityBase2 helper injectors and the view and
 * presenter through the MVPActivityBase2 ones. Each injectMembers call asks every provider for a
 * value again, so whether instances are shared across activities depends on how the providers are
 * scoped.
 */
package com.tortevo.mobile.deals.details;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.deals.details.presenter.DealDetailsPresenter;
import com.tortevo.mobile.deals.details.view.DealDetailsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealDetailsActivity_MembersInjector
    implements MembersInjector<DealDetailsActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  /**
   * This provider and unAuthorizedControllerProvider have the same type, so only their position in
   * the constructor and create arguments keeps them apart; swapping the two arguments would still
   * compile and silently inject each controller into the other's field.
   */
  private final Provider<IController> forceUpdateControllerProvider;

  private final Provider<IController> unAuthorizedControllerProvider;

  private final Provider<DealDetailsView> viewMVPProvider;

  private final Provider<DealDetailsPresenter> presenterProvider;

  public DealDetailsActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<DealDetailsView> viewMVPProvider,
      Provider<DealDetailsPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that builds the injector from its six providers without resolving any of
   * them.
   */
  public static MembersInjector<DealDetailsActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<DealDetailsView> viewMVPProvider,
      Provider<DealDetailsPresenter> presenterProvider) {
    return new DealDetailsActivity_MembersInjector(
        analyticsProvider,
        controllersManagerProvider,
        forceUpdateControllerProvider,
        unAuthorizedControllerProvider,
        viewMVPProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(DealDetailsActivity instance) {
    // The base-class members are set first, then the MVP view and presenter, each taken from its
    // provider at the moment of this call.
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(
        instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(
        instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(
        instance, unAuthorizedControllerProvider.get());
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
