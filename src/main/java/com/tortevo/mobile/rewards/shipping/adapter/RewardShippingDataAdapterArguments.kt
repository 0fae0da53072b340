/*
 * Bundles the reward and US state names that RewardShippingDataAdapter turns into a form.
 */
package com.tortevo.mobile.rewards.shipping.adapter

import com.tortevo.mobile.rewards.model.Reward

data class RewardShippingDataAdapterArguments(val reward: Reward, val usStates: List<String>)
