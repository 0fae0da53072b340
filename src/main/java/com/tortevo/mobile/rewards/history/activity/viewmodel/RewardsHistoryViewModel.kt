package com.tortevo.mobile.rewards.history.activity.viewmodel

/**
 * Single field, so data-class equality and copy rest on name alone.
 */
data class RewardsHistoryViewModel(val name: String)
