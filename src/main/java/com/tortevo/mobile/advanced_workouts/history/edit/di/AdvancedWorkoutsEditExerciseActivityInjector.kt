/*
 * Builds the edit-exercise screen by hand: a view, a use case tied to the activity's screen scope,
 * and a presenter given the exercise from the launching intent. The activity itself serves as both
 * the presenter's context and its navigation, and the view doubles as its progress indicator.
 */
package com.tortevo.mobile.advanced_workouts.history.edit.di

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.history.edit.AdvancedWorkoutsEditExerciseActivity
import com.tortevo.mobile.advanced_workouts.history.edit.presenter.AdvancedWorkoutsEditExercisePresenter
import com.tortevo.mobile.advanced_workouts.history.edit.usecase.AdvancedWorkoutsEditExerciseUseCase
import com.tortevo.mobile.advanced_workouts.history.edit.view.AdvancedWorkoutsEditExerciseView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector

/** Injects AdvancedWorkoutsEditExerciseActivity: the exercise handed in, saved through the workouts client and the device's history. */
class AdvancedWorkoutsEditExerciseActivityInjector(private val component: ApplicationComponent) :
        AndroidInjector.Factory<AdvancedWorkoutsEditExerciseActivity> {

    /**
     * The instance passed in is not used; the returned injector wires whichever activity it is
     * given.
     */
    override fun create(instance: AdvancedWorkoutsEditExerciseActivity): AndroidInjector<AdvancedWorkoutsEditExerciseActivity> =
            AndroidInjector { inject(it) }

    private fun inject(activity: AdvancedWorkoutsEditExerciseActivity) {
        val view = AdvancedWorkoutsEditExerciseView()
        // Only the use case holds the client, the history DAO and the two converters; the
        // presenter reaches them through it.
        val useCase = AdvancedWorkoutsEditExerciseUseCase(screenScope(activity), component.networkInfo(), ExercisesToSubmitExercisesDTOConverter(),
                SystemUtils(activity), component.advancedWorkoutsClient(), component.advancedWorkoutsExercisesDao(),
                AdvancedWorkoutsExerciseToDatabaseConverter(component.objectMapper()))
        // A missing or differently typed extra makes this cast throw, so the activity has to be
        // started through createIntent.
        val exercise = activity.intent.getSerializableExtra(AdvancedWorkoutsEditExerciseActivity.EXTRA_EXERCISE) as AdvancedWorkoutsExercise
        val presenter = AdvancedWorkoutsEditExercisePresenter(activity, exercise, useCase, activity, view, NetworkingErrorView(activity))
        // The presenter becomes the view's listener, so the view's save() reaches onSaveSelected.
        view.setActionsListener(presenter)
        component.injectScreen(activity, view, presenter)
    }
}
