/*
 * Builds the support widget's objects by hand for each injection: a use case over the feature
 * repository passed through the module, the view, and a presenter given that use case plus the
 * module's navigation and feature id. The view's clicks reach the presenter through the module's
 * actions listener, and the view and presenter end up in the widget's fields.
 */
package com.tortevo.mobile.support.widget.di

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.support.widget.SupportDashboardWidget
import com.tortevo.mobile.support.widget.SupportDashboardWidgetModule
import com.tortevo.mobile.support.widget.presenter.SupportWidgetPresenter
import com.tortevo.mobile.support.widget.usecase.SupportWidgetUseCase
import com.tortevo.mobile.support.widget.view.SupportWidgetView
import dagger.android.AndroidInjector

/** Injects SupportDashboardWidget: builds SupportDashboardWidgetModule's objects, once per widget. */
class SupportDashboardWidgetInjector(
        private val component: ApplicationComponent
) : AndroidInjector.Factory<SupportDashboardWidget> {

    /**
     * The instance argument is not kept; inject runs on the widget handed to the returned
     * injector.
     */
    override fun create(instance: SupportDashboardWidget): AndroidInjector<SupportDashboardWidget> = AndroidInjector { inject(it) }

    private fun inject(widget: SupportDashboardWidget) {
        val module = SupportDashboardWidgetModule()
        val view = SupportWidgetView()
        val presenter = SupportWidgetPresenter(
                module.provideUseCase(SupportWidgetUseCase(component.featureRepository())),
                module.provideNavigation(widget),
                module.provideFeatureId(widget))
        view.setActionsListener(module.provideActionsListener(presenter))
        BaseFragment2_MembersInjector.injectViewMVP(widget, view)
        BaseFragment2_MembersInjector.injectPresenter(widget, presenter)
    }
}
