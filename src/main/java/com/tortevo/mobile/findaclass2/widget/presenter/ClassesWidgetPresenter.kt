/*
 * Drives the classes widget: once a view is bound, it follows the feature's lock state and, for a
 * single-location feature, loads the class schedule to learn whether classes come from the
 * canonical list or from a PDF or URL schedule. Every change in loading, failure, intro or source
 * state reaches the data adapter as one fresh snapshot through updateViewState. The intro action
 * records the intro as processed and then navigates according to the source found so far. setView
 * must run before the lock-state observer fires, because that observer calls the view.
 */
package com.tortevo.mobile.findaclass2.widget.presenter

import com.tortevo.mobile.core.model.features.FindAClass2Feature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.start.usecase.IClassScheduleUseCase
import com.tortevo.mobile.findaclass2.widget.ClassesWidgetIntroWasProcessed
import com.tortevo.mobile.findaclass2.widget.adapter.IClassesWidgetDataAdapter
import com.tortevo.mobile.findaclass2.widget.navigation.IClassesWidgetNavigation
import com.tortevo.mobile.findaclass2.widget.view.IClassesWidgetView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ClassesWidgetPresenter(private val navigation: IClassesWidgetNavigation,
                             private val featuresUseCase: IFeaturesUseCase,
                             private val classScheduleUseCase: IClassScheduleUseCase,
                             private val feature: FindAClass2Feature?,
                             private val featureId: String,
                             @ClassesWidgetIntroWasProcessed private val introWasProcessedPref: IPreference<Boolean>,
                             private val dataAdapter: IDataAdapter<IClassesWidgetDataAdapter.Args>)
    : BasePresenter<IClassesWidgetView>(), IClassesWidgetActionsListener {

    /**
     * Only scheduleObserver changes this flag and isDataLoadingFailed, and both stay false until a
     * schedule load starts.
     */
    private var isDataLoading = false
    private var isDataLoadingFailed = false
    /**
     * Null means the source is not known yet. It becomes true at once when the feature is not
     * single-location, and otherwise it is derived from the loaded schedule.
     */
    private var shouldShowCanonicalContent: Boolean? = null
    /**
     * Starting with an empty subscription lets unbindView call unsubscribe without a null check,
     * even if setView never ran.
     */
    private var featureStateSubscription: Subscription = EmptySubscription()

    override fun setView(view: IClassesWidgetView) {
        super.setView(view)
        // The subscription is kept so that unbindView can end these updates.
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(featureId, featureStateObserver)

        // A null feature fails this check as well, so it goes straight to canonical content with
        // no schedule load.
        if (feature?.isSingleLocationView == true) {
            classScheduleUseCase.loadSchedule(scheduleObserver)
        } else {
            shouldShowCanonicalContent = true
        }

        // Sends a first snapshot straight away so the adapter has state before any load callback
        // arrives.
        updateViewState()
    }

    override fun unbindView() {
        super.unbindView()
        featureStateSubscription.unsubscribe()
    }

    override fun onIntroCheckFeature() {
        // The preference is set before navigating, so the snapshot built below reports
        // introWasProcessed as true.
        introWasProcessedPref.set(true)

        // With the source still unknown (null) the intro is only marked processed.
        when (shouldShowCanonicalContent) {
            true -> onSeeCanonicalContent()
            false -> onSeePdfContent()
            null -> {}
        }

        updateViewState()
    }

    private fun updateViewState() {
        // Comparing with true turns a null preference value into false.
        dataAdapter.setData(IClassesWidgetDataAdapter.Args(
                introWasProcessed = introWasProcessedPref.get() == true,
                shouldShowCanonicalContent = shouldShowCanonicalContent,
                isDataLoading = isDataLoading,
                isDataLoadingFailed = isDataLoadingFailed
        ))
    }

    override fun onSeePdfContent() {
        navigation.goToSchedule()
    }

    override fun onSeeCanonicalContent() {
        navigation.goToClasses()
    }

    override fun onUpcomingTabSelected() {
        view.setUpcomingTabSelected()
    }

    override fun onBookedTabSelected() {
        view.setBookedTabSelected()
    }

    override fun onRetryClick() {
        // Retry reuses the same observer, so its onStarted clears the failure flag and shows
        // loading again.
        classScheduleUseCase.loadSchedule(scheduleObserver)
    }

    private val featureStateObserver = object : BaseObserver<Int>() {
        override fun onData(data: Int?) {
            // Only the value 1 counts as locked; null or any other number shows the unlocked
            // state.
            val isLocked = data == 1
            view.showLockedState(isLocked)
        }
    }

    private val scheduleObserver = object : BaseObserver<Schedule>() {
        override fun onStarted() {
            super.onStarted()
            isDataLoading = true
            isDataLoadingFailed = false
            updateViewState()
        }

        override fun onData(data: Schedule?) {
            isDataLoading = false
            isDataLoadingFailed = false
            // PDF and URL schedules are opened in the schedule screen instead of the canonical classes list
            shouldShowCanonicalContent = !listOf(Schedule.Source.PDF, Schedule.Source.URL).contains(data?.source)
            updateViewState()
        }

        // The source flag is left as it was, so after a first failed load it stays null and the
        // intro action only marks the intro processed.
        override fun onError(error: Throwable?) {
            super.onError(error)
            isDataLoading = false
            isDataLoadingFailed = true
            updateViewState()
        }
    }

}
