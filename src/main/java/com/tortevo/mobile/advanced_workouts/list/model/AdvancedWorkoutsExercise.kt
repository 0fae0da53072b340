package com.tortevo.mobile.advanced_workouts.list.model

import java.io.Serializable

/**
 * An exercise of a workouts library ("tortevo:treadmill" is library "tortevo", code "treadmill"), named in the user's language,
 * with the attributes the user entered for it, each value by its unit ("min" to "30"). A recorded one also
 * has its [uuid] within the workout [historyCode], when it was done and what it earned.
 */
data class AdvancedWorkoutsExercise(
        val libraryCode: String = "",
        val code: String = "",
        val name: String = "",
        val attributes: Map<String, String> = emptyMap(),
        val uuid: String? = null,
        val historyCode: String = "",
        val activityDate: String? = null,
        val timezone: String? = null,
        var calories: Int = 0,
        var activityPoints: Int = 0
) : Serializable
