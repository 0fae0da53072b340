package com.tortevo.mobile.advanced_workouts.client.dto

/** What the server reckons a workout burns and earns. */
data class CalculatedWorkoutDTO(val calories: Int = 0, val activityPoints: Int = 0)
