/*
 * Leaving a history month for a digital reward's details.
 */
package com.tortevo.mobile.rewards.history.fragment.navigation

import com.tortevo.mobile.rewards.model.RewardHistoryItem

interface RewardsHistoryListNavigation {
    fun goToDigitalRewardHistory(item: RewardHistoryItem)
}
