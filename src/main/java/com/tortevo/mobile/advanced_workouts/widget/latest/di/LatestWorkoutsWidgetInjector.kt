/*
 * Builds the latest-workouts widget's collaborators by hand and hands its view and presenter to
 * the widget. One adapter instance goes to both view and presenter, so the rows the presenter
 * fills are the rows the view shows. A tap opens workout details for that workout's historyCode;
 * the use case runs in the widget's screen scope.
 */
package com.tortevo.mobile.advanced_workouts.widget.latest.di

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient
import com.tortevo.mobile.advanced_workouts.history.workout_details.WorkoutDetailsActivity
import com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsPresenterArguments
import com.tortevo.mobile.advanced_workouts.widget.latest.LatestWorkoutsWidget
import com.tortevo.mobile.advanced_workouts.widget.latest.adapter.LatestWorkoutsWidgetAdapter
import com.tortevo.mobile.advanced_workouts.widget.latest.presenter.LatestWorkoutsWidgetPresenter
import com.tortevo.mobile.advanced_workouts.widget.latest.usecase.LatestWorkoutsWidgetUseCase
import com.tortevo.mobile.advanced_workouts.widget.latest.view.LatestWorkoutsWidgetView
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.usecases.FeaturesUseCase
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector

/** Injects LatestWorkoutsWidget (the tree has no module for it): view, adapter, use case and presenter, once per widget. */
class LatestWorkoutsWidgetInjector(
        private val application: TortevoApplication,
        private val component: ApplicationComponent
) : AndroidInjector.Factory<LatestWorkoutsWidget> {

    /**
     * The instance passed here is not used; the returned injector wires whichever widget it is
     * later given.
     */
    override fun create(instance: LatestWorkoutsWidget): AndroidInjector<LatestWorkoutsWidget> = AndroidInjector { inject(it) }

    private fun inject(widget: LatestWorkoutsWidget) {
        val workoutsAdapter = LatestWorkoutsWidgetAdapter {
            // requireContext throws if the widget is no longer attached when a row is tapped.
            widget.startActivity(WorkoutDetailsActivity.createIntent(widget.requireContext(), WorkoutDetailsPresenterArguments(it.historyCode)))
        }
        val view = LatestWorkoutsWidgetView(workoutsAdapter)
        val useCase = LatestWorkoutsWidgetUseCase(screenScope(widget),
                AdvancedWorkoutsClient(component.userCredentialsUseCase().userCredentials, component.objectMapper(), component.okHttpClient()),
                component.networkInfo())
        val presenter = LatestWorkoutsWidgetPresenter(application, workoutsAdapter, useCase,
                FeaturesUseCase(application, component.featureRepository()),
                widget.requireArguments().getString(LatestWorkoutsWidget.EXTRA_FEATURE_ID)!!)
        BaseFragment2_MembersInjector.injectViewMVP(widget, view)
        BaseFragment2_MembersInjector.injectPresenter(widget, presenter)
    }
}
