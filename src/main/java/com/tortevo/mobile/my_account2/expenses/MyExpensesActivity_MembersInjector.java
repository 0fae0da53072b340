/*
 * Fills the injectable members of a MyExpensesActivity from six Dagger providers. The providers
 * are stored once, through the constructor or the static create factory. injectMembers later pulls
 * one value from each provider and passes it to the static inject helpers of ActivityBase2 and
 * MVPActivityBase2 in a fixed order: analytics, controllers manager, the two IController slots,
 * then the MVP view and presenter. Only the provider references are kept, so one injector can fill
 * many activity instances.
 */
package com.tortevo.mobile.my_account2.expenses;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.my_account2.expenses.presenter.MyExpensesPresenter;
import com.tortevo.mobile.my_account2.expenses.view.MyExpensesView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyExpensesActivity_MembersInjector implements MembersInjector<MyExpensesActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  /**
   * Both IController providers have the same type, so only argument position in the constructor
   * and in create separates the force-update slot from the unauthorized slot. Swapping the two
   * arguments still compiles.
   */
  private final Provider<IController> forceUpdateControllerProvider;

  private final Provider<IController> unAuthorizedControllerProvider;

  private final Provider<MyExpensesView> viewMVPProvider;

  private final Provider<MyExpensesPresenter> presenterProvider;

  public MyExpensesActivity_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<MyExpensesView> viewMVPProvider, Provider<MyExpensesPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyExpensesActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<MyExpensesView> viewMVPProvider, Provider<MyExpensesPresenter> presenterProvider) {
    return new MyExpensesActivity_MembersInjector(analyticsProvider, controllersManagerProvider,
        forceUpdateControllerProvider, unAuthorizedControllerProvider, viewMVPProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(MyExpensesActivity instance) {
    // get() runs again on every injectMembers call, so whether the activity gets a shared or a
    // fresh object depends on each provider's binding. If one get() throws, the members set by
    // earlier lines stay set.
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
