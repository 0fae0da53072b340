package com.tortevo.mobile.rewards.claim.navigation

interface RewardClaimNavigation {
    fun goToAvailableLocationsToClaim(rewardId: String)
    fun goToMyRewardsScreen()
    fun goBack()
}
