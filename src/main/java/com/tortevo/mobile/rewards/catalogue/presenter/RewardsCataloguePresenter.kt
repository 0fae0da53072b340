/*
 * Drives the rewards catalogue screen. Binding a view subscribes to the use case's rewards stream,
 * then starts a refresh. Each emitted list replaces the cached rewards, re-reads the stored points
 * balance and is pushed to the adapter. When the refresh finishes, the loading flag clears, so an
 * empty list can then show the empty view. Claim and info actions go to navigation based on reward
 * type and affordability, and the stream subscription ends in unbindView.
 */
package com.tortevo.mobile.rewards.catalogue.presenter

import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.catalogue.adapter.RewardsCatalogueAdapter
import com.tortevo.mobile.rewards.catalogue.adapter.RewardsCatalogueAdapterArguments
import com.tortevo.mobile.rewards.catalogue.navigation.RewardsCatalogueNavigation
import com.tortevo.mobile.rewards.catalogue.usecase.IRewardsCatalogueUseCase
import com.tortevo.mobile.rewards.catalogue.view.IRewardsCatalogueView
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.model.RewardType

@ScreenScope
class RewardsCataloguePresenter constructor(
        private val navigation: RewardsCatalogueNavigation,
        private val useCase: IRewardsCatalogueUseCase,
        private val rewardsAdapter: RewardsCatalogueAdapter,
        private val rewardsPointsPreference: IPreference<Int>
) : BasePresenter<IRewardsCatalogueView>(), RewardsCatalogueActionsListener {

    /**
     * Set on each data emission and compared in moreInfo, so it stays zero until the first list
     * arrives.
     */
    private var totalPoints = 0

    private var rewardsSubscription: Subscription = EmptySubscription()

    private val rewards = arrayListOf<Reward>()
    /**
     * Stays true until the first refresh finishes, so an empty list shows neither the empty view
     * nor the data state while loading.
     */
    private var isFreshDataLoading = true

    override fun setView(view: IRewardsCatalogueView) {
        super.setView(view)
        // The subscription is kept so unbindView can cancel it; it is made before refreshRewards
        // so the refreshed data has a listener.
        rewardsSubscription = useCase.subscribeOnRewardsUpdates(object : BaseObserver<List<Reward>>() {
            override fun onData(data: List<Reward>) {
                super.onData(data)
                with(rewards) {
                    clear()
                    addAll(data)
                }
                // A missing stored balance is treated as zero points.
                totalPoints = rewardsPointsPreference.get().orZero()
                rewardsAdapter.setDataToDisplay(RewardsCatalogueAdapterArguments(rewards, totalPoints))
                updateDataState()
            }
        })
        refreshRewards()
    }

    override fun onRefresh() {
        refreshRewards()
    }

    override fun claimReward(reward: Reward) {
        if (reward.type == RewardType.DIGITAL) {
            navigation.goToDigitalRewardOrderScreen(reward)
        } else {
            navigation.goToRewardsClaimScreen(reward)
        }
    }

    override fun moreInfo(reward: Reward) {
        when {
            // Example: with 120 points, a 100-point digital reward opens the digital order screen,
            // a 100-point physical reward opens the claim screen, and a 150-point reward opens the
            // details screen.
            totalPoints >= reward.requiredPoints && reward.type == RewardType.DIGITAL ->
                navigation.goToDigitalRewardOrderScreen(reward)
            totalPoints >= reward.requiredPoints -> navigation.goToRewardsClaimScreen(reward)
            else -> navigation.goToRewardsDetailsScreen(reward)
        }
    }

    override fun onAvailableLocationsForClaimRewardClicked(id: String) {
        navigation.goToAvailableLocationsToClaim(id)
    }

    override fun unbindView() {
        super.unbindView()
        // Without this, the stream would keep calling into the presenter after its view is gone.
        rewardsSubscription.unsubscribe()
    }

    private fun refreshRewards() {
        useCase.refreshRewards(object : BaseObserver<List<Reward>>() {

            override fun onFinished() {
                super.onFinished()
                // Once this is false it never resets, so any later empty list shows the empty
                // view.
                isFreshDataLoading = false
                updateDataState()
                view.onRefreshCompleted()
            }
        })
    }

    private fun updateDataState() {
        when {
            // An empty list during the first load matches neither branch and leaves the view
            // unchanged.
            rewards.isEmpty() && !isFreshDataLoading -> view?.showEmptyView()
            rewards.isNotEmpty() -> view?.showDataState()
        }
    }
}
