/*
 * Taps inside an earn rule row, forwarded to the presenter.
 */
package com.tortevo.mobile.rewards.earn_rules.listeners

interface EarnRulesItemsActionsListener {
    fun onAvailableLocationsForClaimRewardClicked()

    fun onActionButtonClicked()
}
