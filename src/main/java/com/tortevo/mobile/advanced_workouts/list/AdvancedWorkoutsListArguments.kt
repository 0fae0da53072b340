package com.tortevo.mobile.advanced_workouts.list

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import java.io.Serializable

/** The exercises already chosen, and how many exercise tabs the list offers. */
data class AdvancedWorkoutsListArguments(
        val selectedExercises: ArrayList<AdvancedWorkoutsExercise>,
        val tabsCount: Int
) : Serializable
