/*
 * Dagger uses this factory to build Dashboard3QuickActionsPresenter. The constructor or create()
 * stores three providers. Each get() then takes one adapter, one feature and one navigation value
 * from them and passes them through newInstance to the presenter constructor.
 */
package com.tortevo.mobile.dashboard3.quick_actions.presenter;

import com.tortevo.mobile.dashboard3.quick_actions.IQuickActionsButtonFeature;
import com.tortevo.mobile.dashboard3.quick_actions.adapter.Dashboard3QuickActionsAdapter;
import com.tortevo.mobile.dashboard3.quick_actions.navigation.IDashboard3QuickActionsNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class holds providers rather than their values, so no dependency is resolved until get() is
 * called.
 */
public final class Dashboard3QuickActionsPresenter_Factory implements Factory<Dashboard3QuickActionsPresenter> {
  private final Provider<Dashboard3QuickActionsAdapter> actionsAdapterProvider;

  private final Provider<IQuickActionsButtonFeature> quickActionsFeatureProvider;

  private final Provider<IDashboard3QuickActionsNavigation> navigationProvider;

  public Dashboard3QuickActionsPresenter_Factory(
      Provider<Dashboard3QuickActionsAdapter> actionsAdapterProvider,
      Provider<IQuickActionsButtonFeature> quickActionsFeatureProvider,
      Provider<IDashboard3QuickActionsNavigation> navigationProvider) {
    this.actionsAdapterProvider = actionsAdapterProvider;
    this.quickActionsFeatureProvider = quickActionsFeatureProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public Dashboard3QuickActionsPresenter get() {
    // Each call asks all three providers again and builds a new presenter. Whether those
    // dependencies are shared between presenters depends on how each provider is scoped, not on
    // this factory.
    return newInstance(actionsAdapterProvider.get(), quickActionsFeatureProvider.get(), navigationProvider.get());
  }

  public static Dashboard3QuickActionsPresenter_Factory create(
      Provider<Dashboard3QuickActionsAdapter> actionsAdapterProvider,
      Provider<IQuickActionsButtonFeature> quickActionsFeatureProvider,
      Provider<IDashboard3QuickActionsNavigation> navigationProvider) {
    return new Dashboard3QuickActionsPresenter_Factory(actionsAdapterProvider, quickActionsFeatureProvider, navigationProvider);
  }

  /**
   * This method is static so that code that already holds the three dependencies can build the
   * presenter without providers. The argument order here must stay the same as the presenter
   * constructor's.
   */
  public static Dashboard3QuickActionsPresenter newInstance(
      Dashboard3QuickActionsAdapter actionsAdapter, IQuickActionsButtonFeature quickActionsFeature,
      IDashboard3QuickActionsNavigation navigation) {
    return new Dashboard3QuickActionsPresenter(actionsAdapter, quickActionsFeature, navigation);
  }
}
