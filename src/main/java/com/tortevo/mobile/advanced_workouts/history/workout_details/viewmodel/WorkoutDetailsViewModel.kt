package com.tortevo.mobile.advanced_workouts.history.workout_details.viewmodel

/** The workout's day, length and calories as one line. */
data class WorkoutDetailsViewModel(val summary: String)
