/*
 * Presenter-side actions of the my-rewards tab: reload the list or redeem an order.
 */
package com.tortevo.mobile.rewards.vouchers.presenter

import com.tortevo.mobile.rewards.model.RewardOrder

interface RewardVouchersActionsListener {
    fun onRefresh()

    fun onRedeem(order: RewardOrder)
}
