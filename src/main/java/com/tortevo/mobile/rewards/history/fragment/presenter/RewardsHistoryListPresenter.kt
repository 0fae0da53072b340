/*
 * Connects the history list view to a use case over the date range in the arguments. setView
 * subscribes to history updates, which copy each list into historyItems and the adapter, and then
 * requests a refresh whose completion clears the loading flag. updateDataState combines the list
 * contents and that flag to choose between the empty view and the data view. unbindView cancels
 * the update subscription, and adapter taps on digital rewards are forwarded to navigation.
 */
package com.tortevo.mobile.rewards.history.fragment.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.history.fragment.RewardsHistoryArguments
import com.tortevo.mobile.rewards.history.fragment.adapter.RewardsHistoryListAdapter
import com.tortevo.mobile.rewards.history.fragment.navigation.RewardsHistoryListNavigation
import com.tortevo.mobile.rewards.history.fragment.usecase.IRewardsHistoryListUseCase
import com.tortevo.mobile.rewards.history.fragment.view.IRewardsHistoryListView
import com.tortevo.mobile.rewards.model.RewardHistoryItem

@ScreenScope
class RewardsHistoryListPresenter(
    private val navigation: RewardsHistoryListNavigation,
    private val listAdapter: RewardsHistoryListAdapter,
    private val useCase: IRewardsHistoryListUseCase,
    private val arguments: RewardsHistoryArguments
) : BasePresenter<IRewardsHistoryListView>(), RewardsHistoryListActionsListener {

    /**
     * Starts true so that an empty list arriving before the refresh finishes does not show the
     * empty view.
     */
    private var isNetworkingDataLoading = true
    private var historyItems = arrayListOf<RewardHistoryItem>()
    /**
     * The placeholder lets unbindView call unsubscribe even if setView never ran.
     */
    private var historySubscription: Subscription = EmptySubscription()

    override fun setView(view: IRewardsHistoryListView) {
        super.setView(view)

        useCase.also {

            // The refresh observer below overrides only onFinished, so list data reaches the
            // presenter only through this subscription.
            historySubscription = it.subscribeHistoryUpdates(
                    arguments.startDate.time, arguments.endDate.time,
                    object : BaseObserver<List<RewardHistoryItem>>() {
                        override fun onData(data: List<RewardHistoryItem>) {
                            // The presenter keeps its own copy so that updateDataState can check
                            // emptiness.
                            historyItems.clear().also { historyItems.addAll(data) }
                            listAdapter.data = data
                            updateDataState()
                        }
                    })

            it.refreshHistory(
                    arguments.startDate.time, arguments.endDate.time,
                    object : BaseObserver<List<RewardHistoryItem>>() {
                        // Example: the list is empty and the refresh finishes, so the flag drops
                        // and the empty view is shown.
                        override fun onFinished() {
                            super.onFinished()
                            isNetworkingDataLoading = false
                            updateDataState()
                        }
                    })

        }

    }

    override fun onDigitalRewardSelected(item: RewardHistoryItem) {
        navigation.goToDigitalRewardHistory(item)
    }

    override fun unbindView() {
        super.unbindView()
        historySubscription.unsubscribe()
    }

    /**
     * While the list is empty and the refresh is still running, neither view is shown and the
     * current one is left as it is.
     */
    private fun updateDataState() {
        when {
            historyItems.isEmpty() && !isNetworkingDataLoading -> view?.showEmptyView()
            historyItems.isNotEmpty() -> view?.showDataView()
            else -> {
            }
        }
    }
}
