package com.tortevo.mobile.rewards.widget.viewmodel

import com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel

/** The widget shows either its intro or the points balance (or a spinner while it has none yet). */
data class RewardsWidgetViewModel(
        val showIntroTooltip: Boolean = false,
        val introViewModel: Dashboard3WidgetIntroViewModel? = null,
        val showRewardsPoints: Boolean = false,
        val showProgress: Boolean = false,
        val points: String = "")
