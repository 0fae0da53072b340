/*
 * Drives the reward description screen: when a view is set, it pushes the launched reward and the
 * stored points balance to the data adapter, and it forwards the claim and locations actions to
 * navigation. The reward is fixed for the presenter's lifetime and is the one read from the
 * launching intent.
 */
package com.tortevo.mobile.rewards.description.presenter

import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.description.adapter.RewardsDescriptionDataAdapter
import com.tortevo.mobile.rewards.description.adapter.RewardsDescriptionDataAdapterArguments
import com.tortevo.mobile.rewards.description.navigation.RewardDescriptionNavigation
import com.tortevo.mobile.rewards.description.view.IRewardDescriptionView
import com.tortevo.mobile.rewards.model.Reward

@ScreenScope
class RewardDescriptionPresenter(
    private val navigation: RewardDescriptionNavigation,
    private val reward: Reward,
    private val dataAdapter: RewardsDescriptionDataAdapter,
    private val rewardsPointsPreference: IPreference<Int>
) : BasePresenter<IRewardDescriptionView>(), RewardDescriptionActionsListener {

    override fun setView(view: IRewardDescriptionView?) {
        super.setView(view)
        // Runs on every setView call, so the adapter is rebuilt from the current preference each
        // time; a missing balance counts as 0, which marks any reward with a positive cost
        // unavailable at 0%.
        dataAdapter.setData(RewardsDescriptionDataAdapterArguments(
            reward, rewardsPointsPreference.get().orZero().toInt()
        ))
    }

    override fun claimReward() {
        navigation.goToRewardClaimScreen(reward)
    }

    override fun onAvailableLocationsForClaimRewardClicked() {
        // Navigation receives only the id, not the whole reward.
        navigation.goToAvailableLocationsToClaim(reward.id)
    }
}
