/*
 * Input for the submit converter: the exercises and one submit time.
 */
package com.tortevo.mobile.advanced_workouts.finish.converter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

data class ExercisesToSubmitExercisesDTOConverterArguments(val exercises: List<AdvancedWorkoutsExercise>, val submitTime: Long)
