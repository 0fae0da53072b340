/*
 * Wraps the single reward item that the data adapter reads.
 */
package com.tortevo.mobile.rewards.history.details.digital.adapter

import com.tortevo.mobile.rewards.model.RewardHistoryItem

data class DigitalRewardHistoryDataAdapterArguments(val reward: RewardHistoryItem)
