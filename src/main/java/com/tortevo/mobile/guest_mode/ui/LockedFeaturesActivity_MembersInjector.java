/*
 * Injects the dependencies of a LockedFeaturesActivity after the activity instance exists, using
 * Dagger's MembersInjector contract. The seven providers are captured once, at construction or
 * through create, and injectMembers resolves each one again on every call. Resolved values go into
 * the instance in a fixed order: the four ActivityBase2 members, then the MVP view and presenter,
 * then the features repository through the activity's own setter. Each assignment is delegated to
 * a static helper, so other injectors can reuse the same assignment logic.
 */
package com.tortevo.mobile.guest_mode.ui;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.guest_mode.ui.presenters.LockedFeaturesPresenter;
import com.tortevo.mobile.guest_mode.ui.view.LockedFeaturesView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockedFeaturesActivity_MembersInjector
    implements MembersInjector<LockedFeaturesActivity> {
  /**
   * Each provider is resolved only inside injectMembers, so the instance it returns depends on how
   * that binding is scoped, not on this class.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  /**
   * Both controller providers share the IController type, so only the parameter position in the
   * constructor and in create tells them apart; swapping the arguments would silently cross the
   * force-update and unauthorized controllers.
   */
  private final Provider<IController> forceUpdateControllerProvider;

  private final Provider<IController> unAuthorizedControllerProvider;

  private final Provider<LockedFeaturesView> viewMVPProvider;

  private final Provider<LockedFeaturesPresenter> presenterProvider;

  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  public LockedFeaturesActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<LockedFeaturesView> viewMVPProvider,
      Provider<LockedFeaturesPresenter> presenterProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  /**
   * Static entry point that builds the injector from the same seven providers, in the same order
   * as the constructor.
   */
  public static MembersInjector<LockedFeaturesActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<LockedFeaturesView> viewMVPProvider,
      Provider<LockedFeaturesPresenter> presenterProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    return new LockedFeaturesActivity_MembersInjector(analyticsProvider, controllersManagerProvider, forceUpdateControllerProvider, unAuthorizedControllerProvider, viewMVPProvider, presenterProvider, featuresRepositoryProvider);
  }

  /**
   * Calling this twice on one activity resolves every provider again and overwrites the earlier
   * values.
   */
  @Override
  public void injectMembers(LockedFeaturesActivity instance) {
    // ActivityBase2 and MVPActivityBase2 members are filled before the activity-specific
    // repository, so setFeaturesRepository runs after the other six values are already set on the
    // instance.
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectSetFeaturesRepository(instance, featuresRepositoryProvider.get());
  }

  /**
   * Public and static so the activity's repository can be assigned directly, without a full
   * injector.
   */
  public static void injectSetFeaturesRepository(LockedFeaturesActivity instance,
      IFeaturesRepository featuresRepository) {
    // Uses the activity's setter rather than a field write, so any logic inside
    // setFeaturesRepository runs during injection.
    instance.setFeaturesRepository(featuresRepository);
  }
}
