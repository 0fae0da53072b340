/*
 * Turns a recorded exercise into its device row, writing the attributes map as one JSON string.
 */
package com.tortevo.mobile.advanced_workouts.converter

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.history.db.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/** A recorded exercise as its device row, the attributes written as JSON. */
class AdvancedWorkoutsExerciseToDatabaseConverter(private val objectMapper: ObjectMapper) {
    fun convert(exercise: AdvancedWorkoutsExercise) = with(exercise) {
        // A null uuid becomes an empty string; the row takes its fields in a different order from
        // the model.
        AdvancedWorkoutsExerciseDatabase(uuid ?: "", historyCode, libraryCode, code, name, objectMapper.writeValueAsString(attributes),
                activityDate, timezone, calories, activityPoints)
    }
}
