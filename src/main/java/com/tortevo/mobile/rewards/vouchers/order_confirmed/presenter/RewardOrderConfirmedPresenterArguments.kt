/*
 * Holds the order and the fromMyRewards flag, which the presenter passes to the convert adapter.
 */
package com.tortevo.mobile.rewards.vouchers.order_confirmed.presenter

import com.tortevo.mobile.rewards.model.RewardOrder

data class RewardOrderConfirmedPresenterArguments(val rewardOrder: RewardOrder, val fromMyRewards: Boolean)
