/*
 * Wraps the RewardOrder that RewardsRedeemDataAdapter turns into a view model.
 */
package com.tortevo.mobile.rewards.redeem.adapter

import com.tortevo.mobile.rewards.model.RewardOrder

data class RewardsRedeemDataAdapterArguments(val rewardOrder: RewardOrder)
