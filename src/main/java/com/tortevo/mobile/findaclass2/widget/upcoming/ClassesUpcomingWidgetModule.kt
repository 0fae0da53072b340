/*
 * Dagger module for the upcoming-classes widget. It binds the shared tab-widget presenter, view,
 * adapters and navigation to their interfaces, supplies the upcoming-classes use case and an
 * empty-state setup, and reads the booking flag from the widget's arguments. The same tab-widget
 * presenter class is bound to two listener interfaces, so item actions and tab actions both go to
 * it.
 */
package com.tortevo.mobile.findaclass2.widget.upcoming

import android.content.Context

import com.tortevo.mobile.R
import com.tortevo.mobile.core.usecases.model.LocationExt
import com.tortevo.mobile.core.usecases.observable.ObservableUseCase
import com.tortevo.mobile.core.util.LocationUseCase
import com.tortevo.mobile.findaclass2.widget.adapter.ClassesWidgetListAdapter
import com.tortevo.mobile.findaclass2.widget.adapter.ClassesWidgetTabStateAdapter
import com.tortevo.mobile.findaclass2.widget.adapter.IClassesWidgetListAdapter
import com.tortevo.mobile.findaclass2.widget.adapter.IClassesWidgetTabStateAdapter
import com.tortevo.mobile.findaclass2.widget.navigation.IClassesTabWidgetNavigation
import com.tortevo.mobile.findaclass2.widget.presenter.ClassesTabWidgetPresenter
import com.tortevo.mobile.findaclass2.widget.presenter.IClassesTabWidgetActionsListener
import com.tortevo.mobile.findaclass2.widget.presenter.IWidgetClassItemListener
import com.tortevo.mobile.findaclass2.widget.upcoming.usecase.ClassesUpcomingWidgetUseCase
import com.tortevo.mobile.findaclass2.widget.usecase.IClassesTabWidgetUseCase
import com.tortevo.mobile.findaclass2.widget.view.ClassesTabWidgetView
import com.tortevo.mobile.findaclass2.widget.view.IClassesTabWidgetView
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesTabWidgetSetupViewModel
import com.tortevo.mobile.groupx.details.usecase.ClassCalendarUseCase
import com.tortevo.mobile.groupx.details.usecase.IClassCalendarUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule

import dagger.Module
import dagger.Provides

@Module
class ClassesUpcomingWidgetModule : BaseFragmentFeatureModule<ClassesUpcomingWidget>() {

    @Provides
    fun provideNavigation(widget: ClassesUpcomingWidget): IClassesTabWidgetNavigation = widget

    @Provides
    fun provideCalendarUseCase(useCase: ClassCalendarUseCase): IClassCalendarUseCase = useCase

    /**
     * Item actions are routed to the tab presenter, which also receives the actions bound below.
     */
    @Provides
    fun provideClassItemActionsListener(presenter: ClassesTabWidgetPresenter): IWidgetClassItemListener = presenter

    @Provides
    fun provideLocationUseCase(locationUseCase: LocationUseCase): ObservableUseCase<LocationExt> = locationUseCase

    @Provides
    fun provideActionsListener(presenter: ClassesTabWidgetPresenter): IClassesTabWidgetActionsListener = presenter

    @Provides
    fun provideSetupViewModel(context: Context) = ClassesTabWidgetSetupViewModel(
            title = context.getString(R.string.error_no_upcoming_classes_title),
            description = context.getString(R.string.error_no_upcoming_classes_description),
            isEmbeddedInLayoutComponent = true
    )

    @Provides
    fun provideDataAdapter(adapter: ClassesWidgetTabStateAdapter): IClassesWidgetTabStateAdapter = adapter

    @Provides
    fun provideListAdapter(adapter: ClassesWidgetListAdapter): IClassesWidgetListAdapter = adapter

    @Provides
    fun provideUseCase(useCase: ClassesUpcomingWidgetUseCase): IClassesTabWidgetUseCase = useCase

    @Provides
    fun provideView(view: ClassesTabWidgetView): IClassesTabWidgetView = view

    @Provides
    fun provideBookingSupportedParam(fragment: ClassesUpcomingWidget): Boolean {
        // The widget's arguments must be set, or the non-null assertion throws. If the key is
        // missing, the default of true means booking counts as supported unless the arguments turn
        // it off.
        return fragment.arguments!!.getBoolean("EXTRA_CLASS_BOOKING_SUPPORTED", true)
    }

    @Provides
    fun provideIsClassBookedTabParam(): Boolean = false

}
