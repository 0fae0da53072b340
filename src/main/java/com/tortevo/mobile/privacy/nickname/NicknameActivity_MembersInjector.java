/*
 * Sets six dependencies on a NicknameActivity from providers. The first four are set through
 * ActivityBase2's injector and the view and presenter through MVPActivityBase2's injector. Each
 * injectMembers call asks every provider for a value again. Because the force-update and
 * unauthorized controllers share the IController type, only their position in the constructor and
 * create arguments tells them apart.
 */
package com.tortevo.mobile.privacy.nickname;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.privacy.nickname.presenter.NicknamePresenter;
import com.tortevo.mobile.privacy.nickname.view.NicknameView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NicknameActivity_MembersInjector implements MembersInjector<NicknameActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<IController> forceUpdateControllerProvider;

  private final Provider<IController> unAuthorizedControllerProvider;

  private final Provider<NicknameView> viewMVPProvider;

  private final Provider<NicknamePresenter> presenterProvider;

  /**
   * The argument order must match create's order, or the two IController providers would be
   * swapped.
   */
  public NicknameActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<NicknameView> viewMVPProvider,
      Provider<NicknamePresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NicknameActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<NicknameView> viewMVPProvider,
      Provider<NicknamePresenter> presenterProvider) {
    return new NicknameActivity_MembersInjector(
        analyticsProvider,
        controllersManagerProvider,
        forceUpdateControllerProvider,
        unAuthorizedControllerProvider,
        viewMVPProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(NicknameActivity instance) {
    // Base activity members are set before the MVP view and presenter.
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(
        instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(
        instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(
        instance, unAuthorizedControllerProvider.get());
    // The view and presenter come from their own providers at this call and are not shared with
    // any other injection.
    MVPActivityBase2_MembersInjector.injectViewMVP(
        instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
  }
}
