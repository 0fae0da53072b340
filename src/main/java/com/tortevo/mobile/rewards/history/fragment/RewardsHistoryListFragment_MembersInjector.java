/*
 * Supplies a RewardsHistoryListFragment with its view and presenter through
 * BaseFragment2_MembersInjector's static setters, view before presenter. The two stored Providers
 * are read on each injectMembers call rather than at construction. Unlike the activity injectors
 * in this package tree, it takes no analytics or controller Providers.
 */
package com.tortevo.mobile.rewards.history.fragment;

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector;
import com.tortevo.mobile.rewards.history.fragment.presenter.RewardsHistoryListPresenter;
import com.tortevo.mobile.rewards.history.fragment.view.RewardsHistoryListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsHistoryListFragment_MembersInjector implements MembersInjector<RewardsHistoryListFragment> {
  private final Provider<RewardsHistoryListView> viewMVPProvider;

  private final Provider<RewardsHistoryListPresenter> presenterProvider;

  public RewardsHistoryListFragment_MembersInjector(
      Provider<RewardsHistoryListView> viewMVPProvider,
      Provider<RewardsHistoryListPresenter> presenterProvider) {
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that takes its arguments in the same order as the constructor, with the view
   * Provider first.
   */
  public static MembersInjector<RewardsHistoryListFragment> create(
      Provider<RewardsHistoryListView> viewMVPProvider,
      Provider<RewardsHistoryListPresenter> presenterProvider) {
    return new RewardsHistoryListFragment_MembersInjector(viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RewardsHistoryListFragment instance) {
    BaseFragment2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    BaseFragment2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
