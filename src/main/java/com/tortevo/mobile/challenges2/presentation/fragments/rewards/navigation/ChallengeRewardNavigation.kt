package com.tortevo.mobile.challenges2.presentation.fragments.rewards.navigation

interface ChallengeRewardNavigation {
    /** [type] is the rewards feature's state: 1 when locked. */
    fun goToRewards(type: Int)
}
