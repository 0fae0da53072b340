/*
 * Actions the details presenter handles: a tapped exercise row, adding exercises, saving as
 * template and removing the workout.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.presenter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface WorkoutDetailsActionsListener {
    fun onExerciseSelected(exercise: AdvancedWorkoutsExercise)

    fun onAddExercisesSelected()

    fun onSaveAsTemplateSelected()

    fun onRemoveSelected()
}
