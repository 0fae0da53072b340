/*
 * Hand-builds the quick-actions widget's view, use cases and presenter from a
 * WorkoutsQuickActionsWidgetModule and the application component, then injects view and presenter
 * into the widget. View and presenter refer to each other, so the presenter is lateinit and the
 * view's adapter reaches it only through a Provider, while the view's actions listener is attached
 * once the presenter exists.
 */
package com.tortevo.mobile.advanced_workouts.widget.quick_actions.di

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient
import com.tortevo.mobile.advanced_workouts.landing.adapter.AdvancedWorkoutsLandingQuickActionsAdapter
import com.tortevo.mobile.advanced_workouts.landing.usecase.AdvancedWorkoutsLandingUseCase
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.WorkoutsQuickActionsWidget
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.WorkoutsQuickActionsWidgetModule
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.adapter.WorkoutsQuickActionsWidgetDataAdapter
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.presenter.WorkoutsQuickActionsWidgetPresenter
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.usecase.QuickActionsWidgetUseCase
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.view.WorkoutsQuickActionsWidgetView
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.register.usecases.LocalisationUseCase
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects WorkoutsQuickActionsWidget: builds WorkoutsQuickActionsWidgetModule's objects, once per widget. */
class WorkoutsQuickActionsWidgetInjector(
        private val application: TortevoApplication,
        private val component: ApplicationComponent
) : AndroidInjector.Factory<WorkoutsQuickActionsWidget> {

    override fun create(instance: WorkoutsQuickActionsWidget): AndroidInjector<WorkoutsQuickActionsWidget> = AndroidInjector { inject(it) }

    private fun inject(widget: WorkoutsQuickActionsWidget) {
        val module = WorkoutsQuickActionsWidgetModule()
        // Reading presenter before its assignment below throws
        // UninitializedPropertyAccessException; the Provider delays that read until the adapter
        // calls get.
        lateinit var presenter: WorkoutsQuickActionsWidgetPresenter
        val view = WorkoutsQuickActionsWidgetView(AdvancedWorkoutsLandingQuickActionsAdapter(Provider { module.provideLandingActionsListener(presenter) }))
        val landingUseCase = AdvancedWorkoutsLandingUseCase(screenScope(widget),
                AdvancedWorkoutsClient(component.userCredentialsUseCase().userCredentials, component.objectMapper(), component.okHttpClient()),
                component.networkInfo())
        // The data adapter wraps the same view that is injected into the widget, so the
        // presenter's output lands on the view the widget shows.
        presenter = WorkoutsQuickActionsWidgetPresenter(
                WorkoutsQuickActionsWidgetDataAdapter(view, application),
                landingUseCase,
                module.provideWidgetUseCase(QuickActionsWidgetUseCase(component.featureRepository())),
                LocalisationUseCase(application),
                module.provideNavigation(widget))
        // Has to stay after the presenter assignment, because this listener is built from the
        // presenter directly rather than through a Provider.
        view.setActionsListener(module.provideWidgetActionsListener(presenter))
        BaseFragment2_MembersInjector.injectViewMVP(widget, view)
        BaseFragment2_MembersInjector.injectPresenter(widget, presenter)
    }
}
