/*
 * Rebuilds a recorded exercise from its device row, parsing the attributes column that
 * AdvancedWorkoutsExerciseToDatabaseConverter wrote as JSON.
 */
package com.tortevo.mobile.advanced_workouts.converter

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.history.db.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/** A device row back into the recorded exercise. */
class AdvancedWorkoutsExerciseFromDatabaseConverter(private val objectMapper: ObjectMapper) {
    /**
     * Arguments are positional, and JSON that is not an object makes readValue throw.
     */
    fun convert(row: AdvancedWorkoutsExerciseDatabase) = with(row) {
        AdvancedWorkoutsExercise(libraryCode, code, name,
                objectMapper.readValue(attributes, objectMapper.typeFactory.constructMapType(Map::class.java, String::class.java, String::class.java)),
                uuid, historyCode, activityDate, timezone, calories, activityPoints)
    }
}
