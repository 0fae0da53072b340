/*
 * Builds one history month: the adapter, view, use case and presenter. The adapter reaches the
 * presenter through a Provider over a lateinit that is assigned after the adapter is created.
 */
package com.tortevo.mobile.rewards.history.fragment.di

import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rewards.di.RewardsFeatureObjects
import com.tortevo.mobile.rewards.history.fragment.RewardsHistoryListFragment
import com.tortevo.mobile.rewards.history.fragment.RewardsHistoryListFragment_MembersInjector
import com.tortevo.mobile.rewards.history.fragment.adapter.RewardsHistoryListAdapter
import com.tortevo.mobile.rewards.history.fragment.presenter.RewardsHistoryListPresenter
import com.tortevo.mobile.rewards.history.fragment.usecase.RewardsHistoryListUseCase
import com.tortevo.mobile.rewards.history.fragment.view.RewardsHistoryListView
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects a history month: the stored items of the month, refreshed from the server. */
class RewardsHistoryListFragmentInjector(private val component: ApplicationComponent, private val rewards: RewardsFeatureObjects) :
        AndroidInjector.Factory<RewardsHistoryListFragment> {

    override fun create(instance: RewardsHistoryListFragment): AndroidInjector<RewardsHistoryListFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: RewardsHistoryListFragment) {
        lateinit var presenter: RewardsHistoryListPresenter
        // The Provider reads presenter only when called; calling it before the assignment below
        // would throw.
        val listAdapter = RewardsHistoryListAdapter(Provider { presenter })
        val view = RewardsHistoryListView(listAdapter)
        val useCase = RewardsHistoryListUseCase(screenScope(fragment), component.networkInfo(), rewards.rewardsApi(),
                rewards.database.rewardHistoryDao(), component.userCredentialsUseCase().userCredentials)
        // fragment.historyArguments needs the arguments set by newInstance already present at
        // injection time.
        presenter = RewardsHistoryListPresenter(fragment, listAdapter, useCase, fragment.historyArguments)
        view.setActionsListener(presenter)
        // Only the view and the presenter are injected into the fragment.
        RewardsHistoryListFragment_MembersInjector.create(Provider { view }, Provider { presenter }).injectMembers(fragment)
    }
}
