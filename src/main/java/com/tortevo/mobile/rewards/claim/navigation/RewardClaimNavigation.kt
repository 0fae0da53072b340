/*
 * Moves the claim presenter requests; RewardClaimActivity performs each one.
 */
package com.tortevo.mobile.rewards.claim.navigation

import com.tortevo.mobile.rewards.model.Reward

interface RewardClaimNavigation {
    fun goToAvailableLocationsToClaim(rewardId: String)
    fun goToMyRewardsScreen()
    fun goBack()
    fun goToShippingScreen(reward: Reward)
}
