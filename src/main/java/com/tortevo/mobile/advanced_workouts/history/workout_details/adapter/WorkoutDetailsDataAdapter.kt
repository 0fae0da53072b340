/*
 * Turns a loaded history workout into the one-line summary view model that the details view
 * displays.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.adapter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.history.workout_details.viewmodel.WorkoutDetailsViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.presentation.view.IDataView2

class WorkoutDetailsDataAdapter(private val context: Context, view: IDataView2<WorkoutDetailsViewModel>) :
        Adapter<WorkoutDetailsDataAdapterArgs, WorkoutDetailsViewModel>(view) {

    override fun getViewModel(data: WorkoutDetailsDataAdapterArgs) = with(data.workout) {
        // take(10) keeps at most the first ten characters of the date string; the summary resource
        // receives day, minutes and calories in that order.
        WorkoutDetailsViewModel(context.getString(R.string.workout_details_summary, date.take(10), durationMinutes, calories))
    }
}
