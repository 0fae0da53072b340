/*
 * What the gym ranking widget shows; the defaults describe a blank widget with neither content nor
 * progress visible.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel

data class GymRankingWidgetViewModel(
        val isContentVisible: Boolean = false,
        val isProgressVisible: Boolean = false,
        val positionText: String = "",
        val pointsText: String = ""
)
