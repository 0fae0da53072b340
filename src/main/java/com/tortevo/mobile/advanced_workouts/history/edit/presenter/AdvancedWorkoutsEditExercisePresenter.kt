/*
 * Fills the shared create-or-edit workout form from one recorded exercise and saves changes to it.
 * setView shows seven fields, of which only distance and duration can be edited; onSaveSelected
 * merges what was typed into the exercise's attributes and hands the copy to the use case. The
 * single saveObserver drives progress, error and closing, and is unsubscribed when the view is
 * unbound.
 */
package com.tortevo.mobile.advanced_workouts.history.edit.presenter

import android.content.Context
import android.text.InputType
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.history.edit.navigation.IAdvancedWorkoutsEditExerciseNavigation
import com.tortevo.mobile.advanced_workouts.history.edit.usecase.AdvancedWorkoutsEditExerciseUseCase
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.IDataView2
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel
import com.tortevo.mobile.workouts.listener.ICreateOrEditWorkoutActionListener
import com.tortevo.mobile.workouts.viewmodel.CreateOrEditWorkoutViewModel

/** Shows a recorded exercise in the form; saving sends its new duration and distance and closes the screen. */
@ScreenScope
class AdvancedWorkoutsEditExercisePresenter(
        private val context: Context,
        private val exercise: AdvancedWorkoutsExercise,
        private val useCase: AdvancedWorkoutsEditExerciseUseCase,
        private val navigation: IAdvancedWorkoutsEditExerciseNavigation,
        private val progressView: Progressing,
        private val errorView: IErrorView
) : BasePresenter<IDataView2<CreateOrEditWorkoutViewModel>>(), ICreateOrEditWorkoutActionListener {

    /**
     * Progress is hidden in onFinished; on success the screen closes, and on failure a general
     * error is shown with no specific message passed.
     */
    private val saveObserver = object : BaseObserver<AdvancedWorkoutsExercise>() {
        override fun onStarted() = progressView.showProgress()
        override fun onData(data: AdvancedWorkoutsExercise) = navigation.closeWithSavedExercise()
        override fun onError(error: Throwable) = errorView.showGeneralError(null)
        override fun onFinished() = progressView.hideProgress()
    }

    override fun setView(view: IDataView2<CreateOrEditWorkoutViewModel>?) {
        super.setView(view)
        // A null date becomes empty, so date and time both show blank. Otherwise characters 0–9
        // are the date and 11–15 the time, skipping the separator at index 10; take and drop never
        // throw on shorter text.
        val date = exercise.activityDate.orEmpty()
        view?.displayData(CreateOrEditWorkoutViewModel(
                field(R.string.workout_date, date.take(10), false),
                field(R.string.workout_time, date.drop(11).take(5), false),
                field(R.string.workout_type, exercise.name, false),
                field(R.string.workout_machine_type, exercise.libraryCode, false),
                field(R.string.workout_distance, exercise.attributes[KM], true),
                field(R.string.workout_duration, exercise.attributes[MIN], true),
                field(R.string.workout_calories, exercise.calories.toString(), false)))
    }

    /**
     * Every field gets a decimal number keyboard, read-only ones included; a missing attribute key
     * gives null text.
     */
    private fun field(hint: Int, text: String?, enabled: Boolean) = InputFieldViewModel(context.getString(hint), text, enabled,
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)

    override fun onSaveSelected(duration: String, distance: String) {
        // Blank entries are dropped after both keys are removed, so a blank field deletes that
        // attribute. Example: attributes min=30, km=5 with duration 45 and empty distance entered
        // give min=45 only.
        val entered = listOf(MIN to duration, KM to distance).filter { it.second.isNotBlank() }
        useCase.updateExercise(exercise.copy(attributes = exercise.attributes - KM - MIN + entered), saveObserver)
    }

    override fun unbindView() {
        saveObserver.unsubscribe()
        super.unbindView()
    }

    private companion object {
        const val MIN = "min"
        const val KM = "km"
    }
}
