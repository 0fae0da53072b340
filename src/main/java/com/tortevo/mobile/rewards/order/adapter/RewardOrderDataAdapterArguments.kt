/*
 * Holds the three inputs that the order data adapter turns into the form view model.
 */
package com.tortevo.mobile.rewards.order.adapter

import com.tortevo.mobile.rewards.model.Reward

data class RewardOrderDataAdapterArguments(
        val reward: Reward,
        val usStates: List<String>,
        val anyFieldEnabled: Boolean
)
