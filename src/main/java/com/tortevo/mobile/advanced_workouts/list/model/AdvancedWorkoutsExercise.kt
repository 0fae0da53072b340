package com.tortevo.mobile.advanced_workouts.list.model

import java.io.Serializable

/** An exercise of a workouts library ("tortevo:treadmill" is library "tortevo", code "treadmill"), named in the user's language. */
data class AdvancedWorkoutsExercise(
        val libraryCode: String = "",
        val code: String = "",
        val name: String = ""
) : Serializable
