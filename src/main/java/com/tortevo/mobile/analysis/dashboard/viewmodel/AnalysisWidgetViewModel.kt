/*
 * Holds the widget's display state for binding. Every visibility flag defaults to false, the bio
 * age text defaults to empty, and the intro model and person drawable default to null.
 */
package com.tortevo.mobile.analysis.dashboard.viewmodel

import android.graphics.drawable.Drawable

import com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel

data class AnalysisWidgetViewModel(
        val isContentVisible: Boolean = false,
        val isProgressVisible: Boolean = false,
        val isErrorVisible: Boolean = false,
        val isIntroVisible: Boolean = false,
        val introViewModel: Dashboard3WidgetIntroViewModel? = null,
        val bioAge: String = "",
        val personRes: Drawable? = null
)
