/*
 * Builds the Upcoming tab's list adapter, view, use case and presenter by hand, then injects the
 * view and presenter into the fragment. The steps match the Booked tab's injector; only the
 * module, the use case and the view model, taken from provideSetupViewModel, differ. The adapter
 * and the presenter depend on each other, and this is resolved through a lateinit presenter and a
 * Provider.
 */
package com.tortevo.mobile.findaclass2.widget.di

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.LocationUseCase
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.findaclass2.client.ClassesClient
import com.tortevo.mobile.findaclass2.widget.upcoming.ClassesUpcomingWidget
import com.tortevo.mobile.findaclass2.widget.upcoming.ClassesUpcomingWidgetModule
import com.tortevo.mobile.findaclass2.widget.upcoming.usecase.ClassesUpcomingWidgetUseCase
import com.tortevo.mobile.findaclass2.widget.adapter.ClassesWidgetListAdapter
import com.tortevo.mobile.findaclass2.widget.adapter.ClassesWidgetTabStateAdapter
import com.tortevo.mobile.findaclass2.widget.presenter.ClassesTabWidgetPresenter
import com.tortevo.mobile.findaclass2.widget.view.ClassesTabWidgetView
import com.tortevo.mobile.groupx.details.usecase.ClassCalendarUseCase
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.register.usecases.LocalisationUseCase
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects the classes widget's Upcoming tab: ClassesUpcomingWidgetModule's objects, once per tab. */
class ClassesUpcomingWidgetInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<ClassesUpcomingWidget> {

    override fun create(instance: ClassesUpcomingWidget): AndroidInjector<ClassesUpcomingWidget> = AndroidInjector { inject(it) }

    private fun inject(widget: ClassesUpcomingWidget) {
        val module = ClassesUpcomingWidgetModule()
        // requireContext throws if the fragment is not attached yet, so injection must run after
        // attach.
        val context = widget.requireContext()
        val client = ClassesClient(component.userCredentialsUseCase().userCredentials, component.objectMapper(), component.okHttpClient())
        // lateinit lets the Provider below capture the presenter before it exists; invoking that
        // Provider before the presenter is assigned throws UninitializedPropertyAccessException.
        lateinit var presenter: ClassesTabWidgetPresenter
        // Row listeners are built only when the adapter requests them, and by then the presenter
        // is assigned.
        val listAdapter = ClassesWidgetListAdapter(context, Provider { module.provideClassItemActionsListener(presenter) },
                SystemUtils(context), module.provideIsClassBookedTabParam(), DateTimeUseCase(context), LocalisationUseCase(context))
        // The view and the presenter share this one list adapter instance.
        val view = ClassesTabWidgetView(listAdapter, module.provideSetupViewModel(context))
        // The presenter gets the upcoming-classes use case, the state adapter wrapping the view,
        // the list adapter, a calendar use case for reminders, and a location use case.
        presenter = ClassesTabWidgetPresenter(
                module.provideUseCase(ClassesUpcomingWidgetUseCase(screenScope(widget), component.networkInfo(), client)),
                module.provideDataAdapter(ClassesWidgetTabStateAdapter(view)),
                module.provideListAdapter(listAdapter),
                module.provideCalendarUseCase(ClassCalendarUseCase(context)),
                module.provideLocationUseCase(LocationUseCase()),
                module.provideNavigation(widget))
        // The view's actions are wired before the fragment receives the view.
        view.setActionsListener(module.provideActionsListener(presenter))
        // These two calls set the fragment's view and presenter fields directly.
        BaseFragment2_MembersInjector.injectViewMVP(widget, view)
        BaseFragment2_MembersInjector.injectPresenter(widget, presenter)
    }
}
