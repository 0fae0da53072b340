package com.tortevo.mobile.advanced_workouts.widget.latest.model

/** A workout of the user's history as the widget lists it: its name, when (ISO 8601), how long and what it burnt. */
data class LatestWorkout(
        val name: String = "",
        val date: String = "",
        val durationMinutes: Int = 0,
        val calories: Int = 0
)
