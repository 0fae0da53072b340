/*
 * A refresh request plus claim, details and locations actions, each carrying a reward or its id.
 */
package com.tortevo.mobile.rewards.catalogue.presenter

import com.tortevo.mobile.rewards.model.Reward

interface RewardsCatalogueActionsListener {
    fun onRefresh()

    fun claimReward(reward: Reward)

    fun moreInfo(reward: Reward)

    fun onAvailableLocationsForClaimRewardClicked(id: String)
}
