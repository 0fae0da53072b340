/*
 * What the points tab's presenter can show: list, empty state, refresh end.
 */
package com.tortevo.mobile.rewards.earn_rules.view

interface IRewardsEarnRulesView {
    fun showDataState()

    fun showEmptyView()

    fun onRefreshCompleted()
}
