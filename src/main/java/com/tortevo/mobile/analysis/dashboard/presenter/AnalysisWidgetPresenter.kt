/*
 * Drives the dashboard analysis widget by feeding bio age states and loading flags into the
 * adapter and toggling the lock icon from the feature state. Binding a view opens two
 * subscriptions, making the view interactive requests a refresh, and unbinding closes both
 * subscriptions and cancels any pending timer. While bio age is still loading, each data delivery
 * schedules another refresh on a Timer. The observer, the stored state and the delay are therefore
 * shared between the subscription callbacks and the Timer's own thread.
 */
package com.tortevo.mobile.analysis.dashboard.presenter

import com.tortevo.mobile.analysis.dashboard.adapter.AnalysisWidgetAdapterData
import com.tortevo.mobile.analysis.dashboard.adapter.AnalysisWidgetDataAdapter
import com.tortevo.mobile.analysis.dashboard.navigation.IAnalysisWidgetNavigation
import com.tortevo.mobile.analysis.dashboard.view.IAnalysisWidgetView
import com.tortevo.mobile.analysis.di.AnalysisWidgetIntroWasProcessed
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.overview.model.AnalysisBioAgeDataState
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.Timer
import java.util.TimerTask

@ScreenScope
class AnalysisWidgetPresenter(private val useCase: IBioAgeUseCase,
                              private val adapter: AnalysisWidgetDataAdapter,
                              private val navigation: IAnalysisWidgetNavigation,
                              private val featuresUseCase: IFeaturesUseCase,
                              @AnalysisWidgetIntroWasProcessed private val introWasProcessedPref: IPreference<Boolean>,
                              private val featureId: String)
    : BasePresenter<IAnalysisWidgetView>(), IAnalysisWidgetActionsListener {

    /**
     * Last state received in onData; it stays null until the first delivery, and the adapter is
     * given that null until then.
     */
    private var bioAgeDataState: AnalysisBioAgeDataState? = null
    /**
     * Delay before the next polling refresh; it starts at 2000 ms and goes back to 2000 when
     * loading ends or the view stops being interactive.
     */
    private var timerDelayMillis: Long = 2000L
    /**
     * Only the latest timer is kept, so scheduling a new one or unbinding can cancel it.
     */
    private var refreshTimer: Timer? = null
    private var bioAgeSubscription: Subscription = EmptySubscription()
    /**
     * One observer serves the subscription and every refresh call, so all results take the same
     * path; onStarted pushes a loading frame built from the last stored state.
     */
    private val bioAgeObserver = object : BaseObserver<AnalysisBioAgeDataState>() {
        override fun onStarted() {
            super.onStarted()
            updateData(true)
        }

        override fun onData(bioAgeDataState: AnalysisBioAgeDataState) {
            super.onData(bioAgeDataState)
            this@AnalysisWidgetPresenter.bioAgeDataState = bioAgeDataState
            updateData()
            scheduleRefreshTimerIfNeeded()
        }
    }

    private var featureStateSubscription: Subscription = EmptySubscription()
    private val featureStateObserver = object : BaseObserver<Int?>() {
        override fun onData(data: Int?) {
            // feature state 1 means the feature is locked
            val isLocked = (data != null && data == 1)
            view.showLockedState(isLocked)
        }
    }

    /**
     * The use case's loading flag and the intro preference are read fresh on every call, and an
     * unset preference counts as false.
     */
    private fun updateData(isDataLoading: Boolean = false) {
        adapter.setData(AnalysisWidgetAdapterData(
                bioAgeDataState,
                isDataLoading,
                useCase.isBioAgeLoading(),
                introWasProcessedPref.get() == true
        ))
    }

    override fun setView(view: IAnalysisWidgetView?) {
        // Subscribing happens after the base class has stored the view, because
        // featureStateObserver calls into the view.
        super.setView(view)
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(featureId, featureStateObserver)
        bioAgeSubscription = useCase.subscribeOnBioAgeUpdates(bioAgeObserver)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Passes the use case's current loading flag as the first argument, whereas timer
        // refreshes always pass true.
        useCase.refreshBioAge(useCase.isBioAgeLoading(), bioAgeObserver)
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        // Resets the backoff so the next polling round starts at 2000 ms again; a timer that is
        // already scheduled is not cancelled here.
        timerDelayMillis = 2000L
    }

    override fun unbindView() {
        super.unbindView()
        bioAgeSubscription.unsubscribe()
        featureStateSubscription.unsubscribe()
        refreshTimer?.cancel()
        // Cleared so that a later schedule starts without a stale reference.
        refreshTimer = null
    }

    override fun onWidgetSelected() {
        navigation.goToAnalysis()
    }

    override fun onIntroCheckFeature() {
        navigation.goToAnalysis()
        // Set after navigating, so later updateData calls report the intro as done.
        introWasProcessedPref.set(true)
    }

    // Polls again with a doubling delay while bio age is still loading
    private fun scheduleRefreshTimerIfNeeded() {
        // If every delivery still reports loading, the delays run 2000, 4000 and then 8000 ms; a
        // delivery that is no longer loading resets the delay to 2000.
        if (useCase.isBioAgeLoading()) {
            val timer = Timer()
            // Cancelling the previous timer leaves at most one pending refresh.
            refreshTimer?.cancel()
            refreshTimer = timer
            timer.schedule(object : TimerTask() {
                override fun run() {
                    useCase.refreshBioAge(true, bioAgeObserver)
                }
            }, timerDelayMillis)
            timerDelayMillis *= 2
        } else {
            timerDelayMillis = 2000L
        }
    }
}
