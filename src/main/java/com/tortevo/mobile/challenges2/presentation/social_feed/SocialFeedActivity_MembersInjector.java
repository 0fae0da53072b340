/*
 * Injects the fields of a SocialFeedActivity that Android has already created. Analytics, the
 * controllers manager and two controllers go into the fields declared on ActivityBase2, then the
 * social feed view and presenter go into those declared on MVPActivityBase2. Both steps delegate
 * to those base classes' own injectors, so the activity's field layout is handled there. The six
 * providers are kept as final fields and read each time injectMembers runs.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed;

import com.tortevo.mobile.challenges2.presentation.social_feed.presenter.SocialFeedPresenter;
import com.tortevo.mobile.challenges2.presentation.social_feed.view.SocialFeedView;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialFeedActivity_MembersInjector implements MembersInjector<SocialFeedActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<IController> forceUpdateControllerProvider;

  /**
   * Shares the IController type with the force-update provider, and only the argument position
   * distinguishes them. Reordering the constructor parameters would swap the two controllers
   * without any compile error.
   */
  private final Provider<IController> unAuthorizedControllerProvider;

  private final Provider<SocialFeedView> viewMVPProvider;

  private final Provider<SocialFeedPresenter> presenterProvider;

  public SocialFeedActivity_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<SocialFeedView> viewMVPProvider, Provider<SocialFeedPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that only wraps the providers. Nothing is resolved until injectMembers is
   * called.
   */
  public static MembersInjector<SocialFeedActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<SocialFeedView> viewMVPProvider, Provider<SocialFeedPresenter> presenterProvider) {
    return new SocialFeedActivity_MembersInjector(analyticsProvider, controllersManagerProvider, forceUpdateControllerProvider, unAuthorizedControllerProvider, viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SocialFeedActivity instance) {
    // Runs the ActivityBase2 assignments first and the MVP ones after. Every call asks each
    // provider once, so repeated injection replaces all six fields.
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
