/*
 * Holds the rewards and the point total passed into transformData.
 */
package com.tortevo.mobile.rewards.catalogue.adapter

import com.tortevo.mobile.rewards.model.Reward

data class RewardsCatalogueAdapterArguments(val rewards: List<Reward>, val totalPoints: Int)
