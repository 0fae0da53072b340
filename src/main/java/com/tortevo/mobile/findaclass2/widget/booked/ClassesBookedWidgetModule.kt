/*
 * Wires the booked-classes variant of the shared classes-tab widget by exposing concrete classes
 * under the interfaces the tab's components consume. Most providers return their argument
 * unchanged as an interface type. The exceptions are the view model, which is built here from
 * string resources, and two Boolean parameters. The booked-specific parts are the use case, the
 * empty-state texts and the parameters that are fixed to true. All other bindings name generic
 * classes-tab types.
 */
package com.tortevo.mobile.findaclass2.widget.booked

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.usecases.model.LocationExt
import com.tortevo.mobile.core.usecases.observable.ObservableUseCase
import com.tortevo.mobile.core.util.LocationUseCase
import com.tortevo.mobile.findaclass2.widget.adapter.ClassesWidgetListAdapter
import com.tortevo.mobile.findaclass2.widget.adapter.ClassesWidgetTabStateAdapter
import com.tortevo.mobile.findaclass2.widget.adapter.IClassesWidgetListAdapter
import com.tortevo.mobile.findaclass2.widget.adapter.IClassesWidgetTabStateAdapter
import com.tortevo.mobile.findaclass2.widget.booked.usecase.ClassesBookedWidgetUseCase
import com.tortevo.mobile.findaclass2.widget.navigation.IClassesTabWidgetNavigation
import com.tortevo.mobile.findaclass2.widget.presenter.ClassesTabWidgetPresenter
import com.tortevo.mobile.findaclass2.widget.presenter.IClassesTabWidgetActionsListener
import com.tortevo.mobile.findaclass2.widget.presenter.IWidgetClassItemListener
import com.tortevo.mobile.findaclass2.widget.usecase.IClassesTabWidgetUseCase
import com.tortevo.mobile.findaclass2.widget.view.ClassesTabWidgetView
import com.tortevo.mobile.findaclass2.widget.view.IClassesTabWidgetView
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesTabWidgetSetupViewModel
import com.tortevo.mobile.groupx.details.usecase.ClassCalendarUseCase
import com.tortevo.mobile.groupx.details.usecase.IClassCalendarUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule

class ClassesBookedWidgetModule : BaseFragmentFeatureModule<ClassesBookedWidget>() {

    /**
     * The widget acts as its own navigation, so navigation requests go back to the
     * ClassesBookedWidget being configured.
     */
    fun provideNavigation(widget: ClassesBookedWidget): IClassesTabWidgetNavigation = widget

    /**
     * This is the single binding that supplies booked-class data. Every other component is a
     * shared classes-tab class.
     */
    fun provideUseCase(useCase: ClassesBookedWidgetUseCase): IClassesTabWidgetUseCase = useCase

    fun provideListAdapter(adapter: ClassesWidgetListAdapter): IClassesWidgetListAdapter = adapter

    fun provideDataAdapter(adapter: ClassesWidgetTabStateAdapter): IClassesWidgetTabStateAdapter =
            adapter

    fun provideLocationUseCase(locationUseCase: LocationUseCase): ObservableUseCase<LocationExt> =
            locationUseCase

    fun provideView(
            view: ClassesTabWidgetView
    ): IClassesTabWidgetView = view

    /**
     * ClassesTabWidgetPresenter is also returned as IWidgetClassItemListener further down, so one
     * presenter type handles both tab actions and per-item actions.
     */
    fun provideActionsListener(presenter: ClassesTabWidgetPresenter): IClassesTabWidgetActionsListener =
            presenter

    /**
     * The title and description come from the no-booked-classes error strings and are resolved
     * through the given Context. The third constructor argument is passed as false.
     */
    fun provideViewModel(
            context: Context
    ) : ClassesTabWidgetSetupViewModel = ClassesTabWidgetSetupViewModel(
            context.getString(R.string.error_no_booked_classes_title),
            context.getString(R.string.error_no_booked_classes_description),
            false
    )

    fun provideClassItemActionsListener(presenter: ClassesTabWidgetPresenter): IWidgetClassItemListener {
        return presenter
    }

    fun provideCalendarUseCase(useCase: ClassCalendarUseCase): IClassCalendarUseCase {
        return useCase
    }

    /**
     * Returns a constant true for this module.
     */
    fun provideBookingSupportedParam(): Boolean {
        return true
    }

    /**
     * Also a constant true. It is kept as a separate provider from the booking-supported flag.
     */
    fun provideIsClassBookedTabParam(): Boolean {
        return true
    }
}
