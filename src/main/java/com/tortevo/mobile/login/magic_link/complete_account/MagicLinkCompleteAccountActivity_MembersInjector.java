/*
 * Fills the injected fields of an already existing MagicLinkCompleteAccountActivity. create stores
 * six providers. Each injectMembers call resolves all six and hands the values to static setters:
 * ActivityBase2_MembersInjector sets analytics, the controllers manager and the two controllers,
 * and MVPActivityBase2_MembersInjector sets the view and the presenter.
 */
package com.tortevo.mobile.login.magic_link.complete_account;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.login.magic_link.complete_account.presenter.MagicLinkCompleteAccountPresenter;
import com.tortevo.mobile.login.magic_link.complete_account.view.MagicLinkCompleteAccountView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagicLinkCompleteAccountActivity_MembersInjector implements MembersInjector<MagicLinkCompleteAccountActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  /**
   * This field and the next share the type Provider<IController>, so only argument position in the
   * constructor and create tells the force-update controller from the unauthorized one. Swapping
   * those two arguments would still compile, but each controller would land in the other's slot.
   */
  private final Provider<IController> forceUpdateControllerProvider;

  private final Provider<IController> unAuthorizedControllerProvider;

  private final Provider<MagicLinkCompleteAccountView> viewMVPProvider;

  private final Provider<MagicLinkCompleteAccountPresenter> presenterProvider;

  public MagicLinkCompleteAccountActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<MagicLinkCompleteAccountView> viewMVPProvider,
      Provider<MagicLinkCompleteAccountPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MagicLinkCompleteAccountActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<MagicLinkCompleteAccountView> viewMVPProvider,
      Provider<MagicLinkCompleteAccountPresenter> presenterProvider) {
    return new MagicLinkCompleteAccountActivity_MembersInjector(analyticsProvider, controllersManagerProvider, forceUpdateControllerProvider, unAuthorizedControllerProvider, viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MagicLinkCompleteAccountActivity instance) {
    // The four base-class fields are set before the view and presenter. If injectMembers runs
    // again on the same activity, every provider is resolved anew and each field is overwritten
    // with the new result.
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
