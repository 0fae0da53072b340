/*
 * The points header holds text, not a number.
 */
package com.tortevo.mobile.rewards.tabbed.viewmodel

data class RewardsTabbedViewModel(val points: String)
