/*
 * The points handed to the tabbed screen's data adapter.
 */
package com.tortevo.mobile.rewards.tabbed.adapter

data class RewardsTabbedDataAdapterArguments(val points: Int)
