/*
 * Lets the presenter replace the listed exercises and read back the ones currently shown, without
 * knowing about the RecyclerView.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.adapter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/** The workout's exercises as listed. */
interface IWorkoutDetailsListAdapter {
    val exercises: List<AdvancedWorkoutsExercise>

    fun setData(exercises: List<AdvancedWorkoutsExercise>)
}
