/*
 * Input for the vouchers adapter: the reward orders to list.
 */
package com.tortevo.mobile.rewards.vouchers.adapter

import com.tortevo.mobile.rewards.model.RewardOrder

data class RewardsVouchersAdapterArguments(
    val vouchers: List<RewardOrder>
)
