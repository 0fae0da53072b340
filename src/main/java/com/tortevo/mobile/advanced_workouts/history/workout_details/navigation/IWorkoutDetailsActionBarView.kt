/*
 * Lets the presenter show the loaded workout's name as the screen title.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.navigation

interface IWorkoutDetailsActionBarView {
    fun setWorkoutTitle(title: String)
}
