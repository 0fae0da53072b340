package com.tortevo.mobile.advanced_workouts.training_plans.dto

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import java.io.Serializable

/**
 * A training plan with its exercises. [type] tells whose it is: "own" (the user's), "trainer"
 * (made for the user by a trainer) or "brand" (the club's ready-made plans); [createdTime] in epoch ms.
 */
data class TrainingPlanWithExercisesDatabase(
        val id: String = "",
        val name: String = "",
        val type: String = "",
        val createdTime: Long = 0,
        val exercises: List<AdvancedWorkoutsExercise> = emptyList()
) : Serializable
