package com.tortevo.mobile.advanced_workouts.client.dto

/** A workout to submit or calculate: its exercises (SubmitExerciseDTO) and when it was submitted (ms, 0 for none). */
data class SubmitWorkoutDTO(val exercises: List<Any>, val submitTime: Long)
