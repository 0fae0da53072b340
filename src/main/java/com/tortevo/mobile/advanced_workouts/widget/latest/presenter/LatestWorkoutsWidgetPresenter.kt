/*
 * Drives the latest-workouts widget. From setView to unbindView it follows the feature's state and
 * toggles the lock; each time the view becomes available for interaction it asks the use case for
 * workouts, fills the shared adapter and switches the view between the list and a state text, and
 * it stops listening when the view becomes unavailable.
 */
package com.tortevo.mobile.advanced_workouts.widget.latest.presenter

import android.content.Context
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.widget.latest.adapter.LatestWorkoutsWidgetAdapter
import com.tortevo.mobile.advanced_workouts.widget.latest.model.LatestWorkout
import com.tortevo.mobile.advanced_workouts.widget.latest.usecase.LatestWorkoutsWidgetUseCase
import com.tortevo.mobile.advanced_workouts.widget.latest.view.ILatestWorkoutsWidgetView
import com.tortevo.mobile.advanced_workouts.widget.latest.viewmodel.LatestWorkoutWidgetStateViewModel
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope

/** Shows the user's latest workouts, loaded each time the widget can be used, with the feature's lock. */
@ScreenScope
class LatestWorkoutsWidgetPresenter(
        private val context: Context,
        private val workoutsAdapter: LatestWorkoutsWidgetAdapter,
        private val useCase: LatestWorkoutsWidgetUseCase,
        private val featuresUseCase: IFeaturesUseCase,
        private val featureId: String
) : BasePresenter<ILatestWorkoutsWidgetView>() {

    private var featureStateSubscription: Subscription = EmptySubscription()

    /**
     * Any state other than 1, null included, shows the widget unlocked.
     */
    private val featureStateObserver = object : BaseObserver<Int>() {
        override fun onData(data: Int?) {
            // feature state 1 means the feature is locked
            view?.showLockedState(data == 1)
        }
    }

    private val workoutsObserver = object : BaseObserver<List<LatestWorkout>>() {
        override fun onStarted() {
            // The loading text appears only when nothing is shown yet; a reload over existing rows
            // leaves them visible.
            if (workoutsAdapter.itemCount == 0) showState(context.getString(R.string.loading_workouts))
        }

        // Example: three workouts fill the adapter and show the list with no state text, while an
        // empty list clears the adapter and shows the no-data text instead.
        override fun onData(data: List<LatestWorkout>) {
            workoutsAdapter.setData(data)
            if (data.isEmpty()) showState(context.getString(R.string.no_data_yet))
            else view?.displayData(LatestWorkoutWidgetStateViewModel(true, null))
        }

        override fun onError(error: Throwable) {
            // An error keeps rows left by an earlier load; only an empty adapter gets the error
            // text.
            if (workoutsAdapter.itemCount == 0) showState(context.getString(R.string.latest_workouts_error))
        }
    }

    private fun showState(text: String) {
        view?.displayData(LatestWorkoutWidgetStateViewModel(false, text))
    }

    override fun setView(view: ILatestWorkoutsWidgetView?) {
        super.setView(view)
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(featureId, featureStateObserver)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        useCase.loadLatestWorkouts(workoutsObserver)
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        // Stops results from the load arriving while the widget is unavailable; the same observer
        // object is passed again on the next load.
        workoutsObserver.unsubscribe()
    }

    override fun unbindView() {
        super.unbindView()
        featureStateSubscription.unsubscribe()
    }
}
