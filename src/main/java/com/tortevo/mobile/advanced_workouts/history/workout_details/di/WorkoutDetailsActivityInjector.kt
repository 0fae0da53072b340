/*
 * Wires the workout details screen by hand for one activity: view, adapters, use cases and
 * presenter, which it then hands to the application component. The presenter and its list adapter
 * need each other, so the adapter gets a provider lambda that reads the presenter only when it is
 * called. The use cases share one coroutine scope, the network info and the workouts client, all
 * taken from the component.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.di

import com.tortevo.mobile.adoption_reporting.usecase.AdoptionReportingUseCase
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.finish.interactor.TemplateInteractor
import com.tortevo.mobile.advanced_workouts.history.list.usecases.AdvancedWorkoutsRemoveOfflineUseCase
import com.tortevo.mobile.advanced_workouts.history.workout_details.WorkoutDetailsActivity
import com.tortevo.mobile.advanced_workouts.history.workout_details.adapter.WorkoutDetailsDataAdapter
import com.tortevo.mobile.advanced_workouts.history.workout_details.adapter.WorkoutDetailsListAdapter
import com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsPresenter
import com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsPresenterArguments
import com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsPresenter_Factory
import com.tortevo.mobile.advanced_workouts.history.workout_details.usecase.AddExercisesUseCase
import com.tortevo.mobile.advanced_workouts.history.workout_details.usecase.RemoveWorkoutUseCase
import com.tortevo.mobile.advanced_workouts.history.workout_details.usecase.WorkoutDetailsUseCase
import com.tortevo.mobile.advanced_workouts.history.workout_details.view.WorkoutDetailsView
import com.tortevo.mobile.core.Toaster
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector

/** Injects WorkoutDetailsActivity through the tree's WorkoutDetailsPresenter_Factory. */
class WorkoutDetailsActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<WorkoutDetailsActivity> {

    /**
     * Each injection builds a new object graph for the given activity.
     */
    override fun create(instance: WorkoutDetailsActivity): AndroidInjector<WorkoutDetailsActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: WorkoutDetailsActivity) {
        // lateinit lets the lambda below capture the presenter before it is assigned; reading it
        // earlier throws UninitializedPropertyAccessException.
        lateinit var presenter: WorkoutDetailsPresenter
        // The lambda serves as the Provider, so the presenter is looked up only when a row is
        // tapped, by which time it is assigned.
        val listAdapter = WorkoutDetailsListAdapter { presenter }
        val view = WorkoutDetailsView(listAdapter, Toaster(activity))
        val api = component.advancedWorkoutsClient()
        val dao = component.advancedWorkoutsExercisesDao()
        // One scope built from the activity and shared by every coroutine use case of this screen.
        val scope = screenScope(activity)
        // The cast fails if the launching intent lacks WorkoutDetailsPresenterArguments under
        // EXTRA_ARGUMENTS.
        val arguments = activity.intent.getSerializableExtra(WorkoutDetailsActivity.EXTRA_ARGUMENTS) as WorkoutDetailsPresenterArguments
        // The order follows the presenter's constructor: the same view serves as the data
        // adapter's target and as the progress view, and the activity serves as both navigation
        // and action bar view.
        presenter = WorkoutDetailsPresenter_Factory.newInstance(component.analyticsTracker(), arguments,
                WorkoutDetailsDataAdapter(activity, view), listAdapter,
                WorkoutDetailsUseCase(scope, component.networkInfo(), api, dao, AdvancedWorkoutsExerciseToDatabaseConverter(component.objectMapper())),
                RemoveWorkoutUseCase(scope, component.networkInfo(), api), view, AdvancedWorkoutsExerciseFromDatabaseConverter(component.objectMapper()),
                activity, activity, AddExercisesUseCase(activity, activity.shadowActivityResult),
                TemplateInteractor(scope, component.networkInfo(), api), NetworkingErrorView(activity), SystemUtils(activity),
                AdoptionReportingUseCase(component.analyticsTracker()), AdvancedWorkoutsRemoveOfflineUseCase(scope, dao))
        // The view reports user actions to this presenter.
        view.setActionsListener(presenter)
        component.injectScreen(activity, view, presenter)
    }
}
