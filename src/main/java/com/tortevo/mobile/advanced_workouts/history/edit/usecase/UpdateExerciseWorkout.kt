/*
 * Pushes an edited exercise to the server, then recomputes its calories and activity points and
 * saves it locally. Both server calls pass the single exercise through the same converter as a
 * one-item list. An error response ends the work by throwing, before any recalculation or database
 * write.
 */
package com.tortevo.mobile.advanced_workouts.history.edit.usecase

import com.tortevo.mobile.advanced_workouts.client.dto.SubmitExerciseDTO
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverterArguments
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import java.util.Date
import java.util.TimeZone

internal fun AdvancedWorkoutsEditExerciseUseCase.updateExerciseWorkout(exercise: AdvancedWorkoutsExercise) {
    val submitWorkoutDTO = converter.convert(
        ExercisesToSubmitExercisesDTOConverterArguments(
            listOf(exercise),
            systemUtils.currentTime()
        )
    )
    val responseString = workoutsApi.updateExercise(
        submitWorkoutDTO.exercises[0] as SubmitExerciseDTO,
        exercise.historyCode,
        exercise.uuid ?: ""
    )
    // The check ignores letter case, so any response containing "error", "Error" or "ERROR" aborts
    // here.
    val isError = responseString.toLowerCase().contains("error")
    if (isError) {
        throw Throwable()
    } else {
        var updatedExercise = exercise.copy(
            activityDate = ISO8601DateFormatter.format(Date()),
            timezone = TimeZone.getDefault().id)
        // Recalculation uses a copy stamped with the current time and default zone, but its
        // results are written onto the original exercise before saving.
        val workout = workoutsApi.calculateWorkoutData(
            converter.convert(
                ExercisesToSubmitExercisesDTOConverterArguments(
                    listOf(updatedExercise),
                    0L
                )
            )
        )
        val calculatedDto = workout
        exercise.calories = calculatedDto.calories
        exercise.activityPoints = calculatedDto.activityPoints
        exercisesDao.updateExercise(toDatabaseConverter.convert(exercise))
    }
}
