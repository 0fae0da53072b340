package com.tortevo.mobile.advanced_workouts.widget.quick_actions.viewmodel

import com.tortevo.mobile.advanced_workouts.landing.model.DynamicWorkoutItem

/** The actions shown, the widget's title, and whether there are more than two actions (a scrolling carousel). */
data class WorkoutsQuickActionsWidgetViewModel(
        val quickActions: List<DynamicWorkoutItem>,
        val title: String,
        val isCarousel: Boolean
)
