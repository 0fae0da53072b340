package com.tortevo.mobile.advanced_workouts.list.model

import java.io.Serializable

/**
 * An exercise of a workouts library ("tortevo:treadmill" is library "tortevo", code "treadmill"), named in the user's language,
 * with the attributes the user entered for it, each value by its unit ("min" to "30").
 */
data class AdvancedWorkoutsExercise(
        val libraryCode: String = "",
        val code: String = "",
        val name: String = "",
        val attributes: Map<String, String> = emptyMap()
) : Serializable
