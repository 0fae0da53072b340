/*
 * Carries the reward order and the from-list flag into the convert adapter.
 */
package com.tortevo.mobile.rewards.vouchers.order_confirmed.adapter

import com.tortevo.mobile.rewards.model.RewardOrder

data class RewardOrderConfirmedConvertAdapterArguments(val rewardOrder: RewardOrder,
                                                       val fromList: Boolean)
