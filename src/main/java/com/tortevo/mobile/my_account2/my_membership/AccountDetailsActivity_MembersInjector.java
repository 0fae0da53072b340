/*
 * Injects an AccountDetailsActivity with the same six members that every screen built on
 * ActivityBase2 and MVPActivityBase2 receives: analytics tracker, controllers manager,
 * force-update and unauthorized controllers, view and presenter. The constructor or create
 * captures the six providers. injectMembers then reads each provider once per call and writes the
 * values through the base classes' static inject helpers, the ActivityBase2 members first and then
 * the view and presenter. The injector itself holds nothing but the providers.
 */
package com.tortevo.mobile.my_account2.my_membership;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.my_account2.my_membership.presenter.AccountDetailsPresenter;
import com.tortevo.mobile.my_account2.my_membership.view.AccountDetailsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailsActivity_MembersInjector
    implements MembersInjector<AccountDetailsActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<IController> forceUpdateControllerProvider;

  private final Provider<IController> unAuthorizedControllerProvider;

  private final Provider<AccountDetailsView> viewMVPProvider;

  private final Provider<AccountDetailsPresenter> presenterProvider;

  public AccountDetailsActivity_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<AccountDetailsView> viewMVPProvider,
      Provider<AccountDetailsPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    // The two IController providers must arrive in this position order, force-update first and
    // unauthorized second, because their matching types cannot catch a mix-up.
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only forwards its six providers to the constructor. It returns the
   * MembersInjector interface, so callers need not name this class.
   */
  public static MembersInjector<AccountDetailsActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<AccountDetailsView> viewMVPProvider,
      Provider<AccountDetailsPresenter> presenterProvider) {
    return new AccountDetailsActivity_MembersInjector(analyticsProvider, controllersManagerProvider,
        forceUpdateControllerProvider, unAuthorizedControllerProvider, viewMVPProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(AccountDetailsActivity instance) {
    // No null check happens here, so whatever a provider returns, including null, is what the
    // activity receives. A provider that throws stops the sequence, and the members already
    // written stay in place.
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
