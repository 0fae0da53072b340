/*
 * Declares the two screens this description screen can navigate to.
 */
package com.tortevo.mobile.rewards.description.navigation

import com.tortevo.mobile.rewards.model.Reward

interface RewardDescriptionNavigation {
    fun goToRewardClaimScreen(reward: Reward)

    fun goToAvailableLocationsToClaim(rewardId: String)
}
