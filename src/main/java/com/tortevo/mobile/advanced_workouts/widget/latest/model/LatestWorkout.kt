package com.tortevo.mobile.advanced_workouts.widget.latest.model

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/** A workout of the user's history: its name, when (ISO 8601), how long and what it burnt, its [historyCode] and exercises. */
data class LatestWorkout(
        val name: String = "",
        val date: String = "",
        val durationMinutes: Int = 0,
        val calories: Int = 0,
        val historyCode: String = "",
        val exercises: List<AdvancedWorkoutsExercise> = emptyList()
)
