/*
 * Drives the quick-actions widget. setView subscribes to the feature through the widget use case,
 * and each delivered feature is passed to the data adapter and sets the view's locked state.
 * unbindView cancels that subscription. A selected action is routed by its type: "manual" and
 * "xcapture" go straight to navigation. Any other type asks the landing use case to load an
 * exercise, whose result reaches quickExerciseObserver and opens the tracking screen for that
 * exercise.
 */
package com.tortevo.mobile.advanced_workouts.widget.quick_actions.presenter

import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsQuickActionsFeature
import com.tortevo.mobile.advanced_workouts.landing.usecase.AdvancedWorkoutsLandingUseCase
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.adapter.WorkoutsQuickActionsWidgetDataAdapter
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.navigation.IWorkoutsQuickActionsWidgetNavigation
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.usecase.IQuickActionsWidgetUseCase
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.view.IWorkoutsQuickActionsWidgetView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

@ScreenScope
class WorkoutsQuickActionsWidgetPresenter(
    private val quickActionsAdapter: WorkoutsQuickActionsWidgetDataAdapter,
    private val landingUseCase: AdvancedWorkoutsLandingUseCase,
    private val widgetUseCase: IQuickActionsWidgetUseCase,
    private val localizationUseCase: ILocalisationUseCase,
    private val navigation: IWorkoutsQuickActionsWidgetNavigation
) : BasePresenter<IWorkoutsQuickActionsWidgetView>(), IWorkoutsQuickActionsWidgetActionsListener {

    /**
     * Receives the exercise loaded in onQuickActionSelected. A null result is ignored, so nothing
     * opens.
     */
    private val quickExerciseObserver: BaseObserver<AdvancedWorkoutsExercise> =
        object : BaseObserver<AdvancedWorkoutsExercise>() {
            override fun onData(data: AdvancedWorkoutsExercise?) {
                super.onData(data)

                data?.let {
                    navigation.goToTrackQuickExercise(it)
                }
            }
        }

    /**
     * Starts as an EmptySubscription, so unbindView has something to unsubscribe even when setView
     * never ran. setView replaces it with the live subscription.
     */
    private var featureSubscription: Subscription = EmptySubscription()
    private val featureObserver: BaseObserver<IAdvancedWorkoutsQuickActionsFeature> =
        object : BaseObserver<IAdvancedWorkoutsQuickActionsFeature>() {
            override fun onData(data: IAdvancedWorkoutsQuickActionsFeature?) {
                // The adapter turns this feature into the view model, falling back to its default
                // list when the feature is null or has no items.
                quickActionsAdapter.data = data

                // state type 1 marks the feature as locked
                view.showLockedState(data?.state()?.type() == 1)
            }
        }

    override fun setView(view: IWorkoutsQuickActionsWidgetView?) {
        super.setView(view)

        // Subscribes after super.setView, so the view is already set when the observer calls
        // view.showLockedState.
        featureSubscription = widgetUseCase.subscribeOnQuickActionsFeature(featureObserver)
    }

    override fun unbindView() {
        super.unbindView()

        featureSubscription.unsubscribe()
    }

    /**
     * The type strings must match those in the adapter's default items and in the feature's items.
     * Any unknown type falls through to the exercise lookup.
     */
    override fun onQuickActionSelected(code: String?, type: String) {
        when (type) {
            "manual" -> {
                navigation.goToTrackWorkout()
            }
            "xcapture" -> {
                navigation.goToXCapture()
            }
            else -> {
                // "tortevo:cycling" splits into "tortevo" and "cycling", passed as the first two
                // arguments. A null code gives two empty strings, a code without ':' an empty
                // second part.
                val codes = code?.split(":") ?: listOf("", "")
                // The last argument keeps only the part of the locale code before the first '-'.
                // For example, "en-GB" becomes "en", and a code without '-' is passed whole.
                landingUseCase.loadQuickExercise(
                    quickExerciseObserver,
                    codes[0],
                    codes.getOrElse(1) { "" },
                    localizationUseCase.localeCode.split("-")[0]
                )
            }
        }
    }
}
