/*
 * Bundles the reward with the user's current points total for RewardsDescriptionDataAdapter.
 */
package com.tortevo.mobile.rewards.description.adapter

import com.tortevo.mobile.rewards.model.Reward

data class RewardsDescriptionDataAdapterArguments(val reward: Reward, val totalPoints: Int)
