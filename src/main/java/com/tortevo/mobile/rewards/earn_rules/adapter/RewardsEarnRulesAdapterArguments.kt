/*
 * Inputs for one redraw of the points tab's list: the rules, the balance and the location
 * permission state.
 */
package com.tortevo.mobile.rewards.earn_rules.adapter

import com.tortevo.mobile.rewards.model.EarnRule

data class RewardsEarnRulesAdapterArguments(
        val earnRules: List<EarnRule>,
        val totalPoints: Int,
        val isLocationPermissionGranted: Boolean,
        val shouldShowLocationRationale: Boolean)
