/*
 * Builds the submit body: each exercise becomes one entry with its library code, code, attributes,
 * activity date and timezone, in list order, beside the shared submit time.
 */
package com.tortevo.mobile.advanced_workouts.finish.converter

import com.tortevo.mobile.advanced_workouts.client.dto.SubmitExerciseDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO

/** Exercises into the workout the server takes. */
class ExercisesToSubmitExercisesDTOConverter {
    fun convert(arguments: ExercisesToSubmitExercisesDTOConverterArguments) = SubmitWorkoutDTO(
            arguments.exercises.map { SubmitExerciseDTO(it.libraryCode, it.code, it.attributes, it.activityDate, it.timezone) },
            arguments.submitTime)
}
