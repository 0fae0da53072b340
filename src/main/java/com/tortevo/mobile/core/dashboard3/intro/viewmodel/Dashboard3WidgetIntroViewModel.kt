package com.tortevo.mobile.core.dashboard3.intro.viewmodel

import androidx.annotation.DrawableRes

/** The intro card a dashboard widget shows until the user has tried its feature. */
data class Dashboard3WidgetIntroViewModel(
        @DrawableRes val iconResId: Int,
        val iconUrl: String?,
        @DrawableRes val backgroundResId: Int,
        val title: String,
        val subtitle: String,
        val buttonText: String)
