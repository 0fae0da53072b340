package com.tortevo.mobile.rewards.earn_rules.adapter

import com.tortevo.mobile.rewards.earn_rules.listeners.EarnRulesItemsActionsListener
import com.tortevo.mobile.rewards.earn_rules.presenter.RewardsEarnRulesActionsListener
import com.tortevo.mobile.rewards.model.EarnRule

import javax.inject.Provider

/**
 * Holds a Provider so the actions listener is resolved when it is needed, not when the item is
 * created. It is the row's actions listener: the row's actions reach the presenter with its rule.
 */
data class EarnRuleSubadapterItem(val actionsProvider: Provider<RewardsEarnRulesActionsListener>, val earnRule: EarnRule)
    : EarnRulesItemsActionsListener {

    override fun onAvailableLocationsForClaimRewardClicked() = actionsProvider.get().onAvailableLocationsClicked(earnRule)

    override fun onActionButtonClicked() = actionsProvider.get().onActionButtonClicked(earnRule)
}
