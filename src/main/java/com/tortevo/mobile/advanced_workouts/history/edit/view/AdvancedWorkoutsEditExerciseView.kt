/*
 * Binds the create-or-edit workout layout for one exercise; save reads the raw duration and
 * distance text, possibly blank, and hands them to the listener in that order.
 */
package com.tortevo.mobile.advanced_workouts.history.edit.view

import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewCreateOrEditWorkoutBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.workouts.listener.ICreateOrEditWorkoutActionListener
import com.tortevo.mobile.workouts.viewmodel.CreateOrEditWorkoutViewModel

/** The exercise's fields in the create-or-edit workout form; saving hands on the duration and distance entered. */
@ScreenScope
class AdvancedWorkoutsEditExerciseView :
        DataBindingView<ViewCreateOrEditWorkoutBinding, CreateOrEditWorkoutViewModel, ICreateOrEditWorkoutActionListener>(
                R.layout.view_create_or_edit_workout), Progressing {

    fun save() = actionsListener.onSaveSelected(binding.workoutDurationContainer.entry.text.toString(),
            binding.workoutDistanceContainer.entry.text.toString())

    override fun showProgress() {
        // Progress is shown by disabling the root view rather than by an indicator; hideProgress
        // enables it again.
        binding.root.isEnabled = false
    }

    override fun hideProgress() {
        binding.root.isEnabled = true
    }
}
