/*
 * States of a history month: empty, or showing items.
 */
package com.tortevo.mobile.rewards.history.fragment.view

interface IRewardsHistoryListView {
    fun showEmptyView()
    fun showDataView()
}
