/*
 * The details screen view: the summary view model through IDataView2, plus a message when a
 * template is saved.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.view

import com.tortevo.mobile.advanced_workouts.history.workout_details.viewmodel.WorkoutDetailsViewModel
import com.tortevo.mobile.core.presentation.view.IDataView2

interface IWorkoutDetailsView : IDataView2<WorkoutDetailsViewModel> {
    fun showTemplateSaved()
}
