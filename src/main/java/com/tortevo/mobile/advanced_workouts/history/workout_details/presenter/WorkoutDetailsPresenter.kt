/*
 * Drives the workout details screen. Each time the view becomes interactable, it shows the
 * exercises kept on the device, if any. Once that read finishes, it fetches the workout from the
 * server to fill the title, summary and list. The list adapter holds the current exercises, which
 * adding exercises and saving as template read back. The server calls report through
 * ProgressObserver, which shows the progress bar and an error message.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.presenter

import com.tortevo.mobile.adoption_reporting.usecase.IAdoptionReportingUseCase
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.finish.interactor.ITemplateInteractor
import com.tortevo.mobile.advanced_workouts.history.db.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.history.list.usecases.IAdvancedWorkoutsRemoveOfflineUseCase
import com.tortevo.mobile.advanced_workouts.history.workout_details.adapter.IWorkoutDetailsListAdapter
import com.tortevo.mobile.advanced_workouts.history.workout_details.adapter.WorkoutDetailsDataAdapterArgs
import com.tortevo.mobile.advanced_workouts.history.workout_details.navigation.IWorkoutDetailsActionBarView
import com.tortevo.mobile.advanced_workouts.history.workout_details.navigation.IWorkoutDetailsNavigation
import com.tortevo.mobile.advanced_workouts.history.workout_details.usecase.IRemoveWorkoutUseCase
import com.tortevo.mobile.advanced_workouts.history.workout_details.usecase.IWorkoutDetailsUseCase
import com.tortevo.mobile.advanced_workouts.history.workout_details.view.IWorkoutDetailsView
import com.tortevo.mobile.advanced_workouts.history.workout_details.viewmodel.WorkoutDetailsViewModel
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.advanced_workouts.widget.latest.model.LatestWorkout
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * One workout of the history: its exercises kept on the device at once, then the server's; an exercise opens its edit screen.
 * The workout can be removed (on the server, then on the device), saved as an own template, or given more exercises.
 */
@ScreenScope
class WorkoutDetailsPresenter(
        private val tracker: AnalyticsTracker,
        private val args: WorkoutDetailsPresenterArguments,
        private val dataAdapter: Adapter<WorkoutDetailsDataAdapterArgs, WorkoutDetailsViewModel>,
        private val listAdapter: IWorkoutDetailsListAdapter,
        private val useCase: IWorkoutDetailsUseCase,
        private val removeWorkoutUseCase: IRemoveWorkoutUseCase,
        private val progressView: Progressing,
        private val fromDatabaseConverter: AdvancedWorkoutsExerciseFromDatabaseConverter,
        private val navigation: IWorkoutDetailsNavigation,
        private val actionBarView: IWorkoutDetailsActionBarView,
        private val addExercisesUseCase: ActivityResultUseCase<List<AdvancedWorkoutsExercise>, List<AdvancedWorkoutsExercise>>,
        private val templateInteractor: ITemplateInteractor,
        private val errorView: NetworkingErrorView,
        private val systemUtils: ISystemUtils,
        private val adoptionReportingUseCase: IAdoptionReportingUseCase,
        private val deleteOfflineUseCase: IAdvancedWorkoutsRemoveOfflineUseCase
) : BasePresenter<IWorkoutDetailsView>(), WorkoutDetailsActionsListener {

    /**
     * Null until the server load succeeds; saving as template is ignored until then.
     */
    private var workout: LatestWorkout? = null

    /**
     * A plain BaseObserver, so the device read shows no progress bar or error message of its own.
     */
    private val keptObserver = object : BaseObserver<List<AdvancedWorkoutsExerciseDatabase>>() {
        override fun onData(data: List<AdvancedWorkoutsExerciseDatabase>) {
            // An empty device copy leaves the list untouched rather than clearing it before the
            // server answers.
            if (data.isNotEmpty()) listAdapter.setData(data.map(fromDatabaseConverter::convert))
        }

        // Chains the server refresh, so it starts only after the device read finishes.
        override fun onFinished() = useCase.refreshWorkout(args.historyCode, workoutObserver)
    }

    private val workoutObserver = object : ProgressObserver<LatestWorkout>() {
        override fun onData(data: LatestWorkout) {
            // Kept for its name, which saving as template needs.
            workout = data
            actionBarView.setWorkoutTitle(data.name)
            dataAdapter.setData(WorkoutDetailsDataAdapterArgs(data))
            // The server's exercises replace any kept ones shown before.
            listAdapter.setData(data.exercises)
        }
    }

    private val removeObserver = object : ProgressObserver<String>() {
        override fun onData(data: String) {
            // data is the history code that RemoveWorkoutUseCase hands back after the server
            // removal; the device copy is dropped by that code.
            deleteOfflineUseCase.removeOfflineWorkout(data)
            tracker.trackFunnelEvent("workout_removed")
            navigation.close()
        }
    }

    private val templateObserver = object : ProgressObserver<TrainingPlanWithExercisesDatabase>() {
        override fun onData(data: TrainingPlanWithExercisesDatabase) {
            // No toast is shown if the view is already gone.
            view?.showTemplateSaved()
        }
    }

    override fun setView(view: IWorkoutDetailsView?) {
        super.setView(view)
        // Reported on every setView call.
        adoptionReportingUseCase.reportFeatureUsed("workoutDetails")
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Restarts the two-step load each time the view becomes interactable, so the list is
        // reloaded every time.
        useCase.loadKeptExercises(args.historyCode, keptObserver)
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        // Only the loads stop being observed here; remove and template stay observed until
        // unbindView, so the device cleanup, the close and the toast still follow when the view
        // pauses.
        keptObserver.unsubscribe()
        workoutObserver.unsubscribe()
    }

    override fun unbindView() {
        removeObserver.unsubscribe()
        templateObserver.unsubscribe()
        super.unbindView()
    }

    override fun onExerciseSelected(exercise: AdvancedWorkoutsExercise) = navigation.goToEditExercise(exercise)

    /**
     * Opens the exercise picker with the currently listed exercises already chosen.
     */
    override fun onAddExercisesSelected() = addExercisesUseCase.startForResult(listAdapter.exercises)

    override fun onSaveAsTemplateSelected() {
        // Before the workout has loaded there is no name, so the tap does nothing.
        val name = workout?.name ?: return
        // Saves what the list currently holds, stamped with the current time.
        templateInteractor.saveAsTemplate(name, listAdapter.exercises, systemUtils.currentTime(), templateObserver)
    }

    /**
     * On success, removeObserver cleans up the device copy and closes the screen.
     */
    override fun onRemoveSelected() = removeWorkoutUseCase.removeWorkout(args.historyCode, removeObserver)

    /**
     * Inner so it can reach the presenter's progress and error views; every server call here uses
     * it.
     */
    private abstract inner class ProgressObserver<T> : BaseObserver<T>() {
        override fun onStarted() = progressView.showProgress()

        // NoInternetException gets the no-internet message; any other error gets the general one.
        override fun onError(error: Throwable) {
            if (error is NoInternetException) errorView.showNoInternetError(null) else errorView.showGeneralError(null)
        }

        override fun onFinished() = progressView.hideProgress()
    }
}
