/*
 * Room access to the history's recorded exercises, keyed by uuid and grouped by historyCode.
 */
package com.tortevo.mobile.advanced_workouts.history.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/** The recorded exercises of the user's workouts kept on the device. */
@Dao
interface AdvancedWorkoutsExercisesDAO {
    /**
     * A row with an existing uuid is replaced, so reinserting a workout overwrites rather than
     * duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExercises(exercises: List<AdvancedWorkoutsExerciseDatabase>)

    @Update
    fun updateExercise(exercise: AdvancedWorkoutsExerciseDatabase)

    /**
     * activityDate is text, so order is by string; rows without a date come first.
     */
    @Query("SELECT * FROM history_exercises WHERE historyCode = :historyCode ORDER BY activityDate")
    fun workoutExercises(historyCode: String): List<AdvancedWorkoutsExerciseDatabase>

    @Query("DELETE FROM history_exercises WHERE historyCode = :historyCode")
    fun deleteWorkout(historyCode: String)
}
