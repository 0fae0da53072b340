package com.tortevo.mobile.rewards.earn_rules.viewmodel

/** One way to earn points; [availableInFewLocations] turns the location line into a link. */
data class RewardsEarnRulesItemViewModel(
        val name: String,
        val points: String,
        val pointsColor: Int,
        val description: String?,
        val limits: String,
        val showPoints: Boolean,
        val isExpanded: Boolean,
        val showActionButton: Boolean,
        val actionButtonText: String,
        val availableInFewLocations: Boolean)
