package com.tortevo.mobile.advanced_workouts.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tortevo.mobile.advanced_workouts.history.db.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.history.db.AdvancedWorkoutsExercisesDAO
import com.tortevo.mobile.advanced_workouts.list.db.WorkoutExerciseUserInteractionStatusDAO_Impl
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutExerciseUserInteractionStatus

/** What the advanced workouts keep on the device: the exercises' favourites, recents and entered attributes, and the history's exercises. */
@Database(entities = [WorkoutExerciseUserInteractionStatus::class, AdvancedWorkoutsExerciseDatabase::class], version = 1, exportSchema = false)
abstract class AdvancedWorkoutsDatabase : RoomDatabase() {
    /** The tree's Room-generated DAO implementation, over this database. */
    val userInteractionStatusDao by lazy { WorkoutExerciseUserInteractionStatusDAO_Impl(this) }

    abstract fun exercisesDao(): AdvancedWorkoutsExercisesDAO

    companion object {
        const val NAME = "advanced_workouts.db"
    }
}
