package com.tortevo.mobile.rewards.history.fragment.viewmodel

/** One history row: day, weekday, title, signed points, whether the points were earned, description, status, expanded. */
data class RewardsHistoryListItemViewModel(
        val day: String,
        val dayOfWeek: String,
        val title: String,
        val points: String,
        val isEarned: Boolean,
        val description: String,
        val status: String,
        val isExpanded: Boolean)
