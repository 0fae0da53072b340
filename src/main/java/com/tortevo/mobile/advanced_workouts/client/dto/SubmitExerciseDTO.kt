package com.tortevo.mobile.advanced_workouts.client.dto

/** One exercise as the server takes it: which one, its attributes by unit, when and in which time zone. */
data class SubmitExerciseDTO(
    val libraryCode: String,
    val code: String,
    val attributes: Map<String, String>,
    val activityDate: String?,
    val timezone: String?
)
