/*
 * Injects a DealsListFragment's view and presenter through the BaseFragment2 helper injectors,
 * asking each of the two providers for a value on every injectMembers call.
 */
package com.tortevo.mobile.deals.list;

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector;
import com.tortevo.mobile.deals.list.presenter.DealsListPresenter;
import com.tortevo.mobile.deals.list.view.DealsListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealsListFragment_MembersInjector
    implements MembersInjector<DealsListFragment> {
  private final Provider<DealsListView> viewMVPProvider;

  private final Provider<DealsListPresenter> presenterProvider;

  public DealsListFragment_MembersInjector(
      Provider<DealsListView> viewMVPProvider,
      Provider<DealsListPresenter> presenterProvider) {
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DealsListFragment> create(
      Provider<DealsListView> viewMVPProvider,
      Provider<DealsListPresenter> presenterProvider) {
    return new DealsListFragment_MembersInjector(viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DealsListFragment instance) {
    // The view is set before the presenter; both go into the same fragment instance.
    BaseFragment2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    BaseFragment2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
