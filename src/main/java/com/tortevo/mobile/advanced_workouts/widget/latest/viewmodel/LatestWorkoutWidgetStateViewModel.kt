package com.tortevo.mobile.advanced_workouts.widget.latest.viewmodel

/** Whether the list of workouts shows, or the state text (loading, none yet, or an error) in its place. */
data class LatestWorkoutWidgetStateViewModel(
        val isContentVisible: Boolean,
        val stateText: String?
)
