/*
 * The tabbed screen's only action opens the history.
 */
package com.tortevo.mobile.rewards.tabbed.presenter

interface RewardsTabbedActionsListener {
    fun onHistorySelected()
}
