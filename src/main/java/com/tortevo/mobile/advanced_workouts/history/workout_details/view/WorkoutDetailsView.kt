/*
 * Data-bound details screen that puts the exercise list adapter into its RecyclerView, toasts a
 * saved template and toggles the progress bar. One instance is both the presenter's details view
 * and progress view and the data adapter's target.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ViewWorkoutDetailsBinding
import com.tortevo.mobile.advanced_workouts.history.workout_details.adapter.WorkoutDetailsListAdapter
import com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.history.workout_details.viewmodel.WorkoutDetailsViewModel
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class WorkoutDetailsView(private val listAdapter: WorkoutDetailsListAdapter, private val toaster: IToaster) :
        DataBindingView<ViewWorkoutDetailsBinding, WorkoutDetailsViewModel, WorkoutDetailsActionsListener>(R.layout.view_workout_details),
        IWorkoutDetailsView, Progressing {

    override fun initViewComponents(rootView: View?) {
        // The base setup runs first; the lines below use binding.
        super.initViewComponents(rootView)
        // A vertical LinearLayoutManager; RecyclerView lays out no rows without a layout manager.
        binding.exercisesList.layoutManager = LinearLayoutManager(viewContext)
        binding.exercisesList.adapter = listAdapter
    }

    override fun showTemplateSaved() = toaster.show(R.string.workout_saved_as_template)

    /**
     * Shown from the start to the finish of each server call in the presenter.
     */
    override fun showProgress() = binding.progress.setVisible()

    override fun hideProgress() = binding.progress.setGone()
}
