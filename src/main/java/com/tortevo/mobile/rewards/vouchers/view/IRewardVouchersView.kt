/*
 * States the my-rewards list can show, and the end of a refresh.
 */
package com.tortevo.mobile.rewards.vouchers.view

interface IRewardVouchersView {
    fun showDataState()

    fun showEmptyView()

    fun onRefreshCompleted()
}
