/*
 * Drives one widget tab. setView reads the reminder ids into the list adapter, subscribes to
 * location and starts loading classes. The classes observer keeps the list and the loading and
 * failure flags: new data goes straight to the list adapter, while the state adapter receives all
 * three values at the start and at the finish of each load. A reminder toggle marks its class as
 * pending in the list adapter during the calendar call and then reloads the reminder ids.
 */
package com.tortevo.mobile.findaclass2.widget.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.model.LocationExt
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.ObservableUseCase
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.widget.adapter.ClassesWidgetAdapterArguments
import com.tortevo.mobile.findaclass2.widget.adapter.IClassesWidgetListAdapter
import com.tortevo.mobile.findaclass2.widget.adapter.IClassesWidgetTabStateAdapter
import com.tortevo.mobile.findaclass2.widget.navigation.IClassesTabWidgetNavigation
import com.tortevo.mobile.findaclass2.widget.usecase.IClassesTabWidgetUseCase
import com.tortevo.mobile.findaclass2.widget.view.IClassesTabWidgetView
import com.tortevo.mobile.groupx.details.usecase.IClassCalendarUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope

/** One tab of the classes widget: loads its classes, shows their state, and handles the rows' actions. */
@ScreenScope
class ClassesTabWidgetPresenter(private val useCase: IClassesTabWidgetUseCase,
                                private val stateAdapter: IClassesWidgetTabStateAdapter,
                                private val listAdapter: IClassesWidgetListAdapter,
                                private val calendarUseCase: IClassCalendarUseCase,
                                private val locationUseCase: ObservableUseCase<LocationExt>,
                                private val navigation: IClassesTabWidgetNavigation)
    : BasePresenter<IClassesTabWidgetView>(), IClassesTabWidgetActionsListener, IWidgetClassItemListener {

    /**
     * The last loaded classes; the old list stays in place while a reload runs.
     */
    private var classes: List<CanonicalClass> = emptyList()
    private var isLoading = false
    private var isLoadFailed = false
    /**
     * Starts as an empty subscription, so unbindView can unsubscribe even if setView never ran.
     */
    private var locationSubscription: Subscription = EmptySubscription()

    override fun setView(view: IClassesTabWidgetView) {
        super.setView(view)
        // Read before the first load, so rows drawn from the first data already show their
        // reminder marks.
        listAdapter.classesWithReminderIds = calendarUseCase.getClassesWithReminderIds()
        locationSubscription = locationUseCase.subscribe(locationObserver, 0)
        useCase.loadClasses(classesObserver)
    }

    override fun unbindView() {
        super.unbindView()
        // Ends location updates so the list adapter stops receiving positions once the view is
        // gone.
        locationSubscription.unsubscribe()
    }

    override fun onRetryClick() {
        // Runs the same load again; onStarted clears the failure flag, so the failed state gives
        // way to loading.
        useCase.loadClasses(classesObserver)
    }

    override fun onClassSelected(item: CanonicalClass) {
        navigation.goToClassDetails(item)
    }

    override fun onAddReminder(item: CanonicalClass) {
        // The id is pending only while toggleReminder runs. The ids are re-read afterwards, so the
        // list reflects the reminder as added or removed.
        listAdapter.pendingReminderClassId = item.groupXClass.brief.id
        calendarUseCase.toggleReminder(item)
        listAdapter.pendingReminderClassId = null
        listAdapter.classesWithReminderIds = calendarUseCase.getClassesWithReminderIds()
    }

    private fun updateState() {
        // Example: a retry after a failure sends (previous classes, true, false); when onFinished
        // follows a failed load it sends (classes, false, true).
        stateAdapter.setData(IClassesWidgetTabStateAdapter.Args(classes, isLoading, isLoadFailed))
    }

    private val classesObserver = object : BaseObserver<List<CanonicalClass>>() {
        override fun onStarted() {
            isLoading = true
            isLoadFailed = false
            updateState()
        }

        override fun onData(data: List<CanonicalClass>?) {
            // A null list is stored as empty, so neither adapter receives null.
            classes = data.orEmpty()
            // The rows update at once; the state adapter learns of the new classes only in
            // onFinished.
            listAdapter.setDataToDisplay(ClassesWidgetAdapterArguments(classes))
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            // Only recorded here; it reaches the state adapter at the next updateState, in
            // onFinished.
            isLoadFailed = true
        }

        override fun onFinished() {
            isLoading = false
            updateState()
        }
    }

    private val locationObserver = object : BaseObserver<LocationExt>() {
        override fun onData(data: LocationExt?) {
            // A null location is passed on as it is.
            listAdapter.currentLocation = data
        }
    }
}
