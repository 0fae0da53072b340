package com.tortevo.mobile.rewards.earn_rules.presenter

import com.tortevo.mobile.rewards.model.EarnRule

interface RewardsEarnRulesActionsListener {
    fun onRefresh()

    /** The rule's action button: turn on location, open the app's settings, or open the related feature. */
    fun onActionButtonClicked(earnRule: EarnRule)

    fun onAvailableLocationsClicked(earnRule: EarnRule)
}
