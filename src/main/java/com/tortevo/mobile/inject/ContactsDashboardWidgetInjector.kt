/*
 * Wires a ContactsDashboardWidget's view and presenter by hand from the application component and
 * a fresh ContactsDashboardWidgetModule. Data runs from ContactsClient through
 * ContactsWidgetUseCase, with its kept company, into the presenter. The presenter writes to the
 * view through ContactsWidgetDataAdapter, and the view reports actions back through the module's
 * listener.
 */
package com.tortevo.mobile.inject

import android.app.Application
import com.tortevo.mobile.contacts.client.ContactsClient
import com.tortevo.mobile.contacts.widget.ContactsDashboardWidget
import com.tortevo.mobile.contacts.widget.ContactsDashboardWidgetModule
import com.tortevo.mobile.contacts.widget.adapter.ContactsWidgetDataAdapter
import com.tortevo.mobile.contacts.widget.presenter.ContactsWidgetPresenter
import com.tortevo.mobile.contacts.widget.usecase.ContactsWidgetUseCase
import com.tortevo.mobile.contacts.widget.view.ContactsWidgetView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.usecases.FeaturesUseCase
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector

/** Injects ContactsDashboardWidget: builds ContactsDashboardWidgetModule's objects once per widget, for the signed-in user. */
class ContactsDashboardWidgetInjector(
        private val application: Application,
        private val component: ApplicationComponent
) : AndroidInjector.Factory<ContactsDashboardWidget> {

    /**
     * The instance argument goes unused; the returned injector wires whichever widget it is
     * handed.
     */
    override fun create(instance: ContactsDashboardWidget): AndroidInjector<ContactsDashboardWidget> = AndroidInjector { inject(it) }

    private fun inject(widget: ContactsDashboardWidget) {
        val module = ContactsDashboardWidgetModule()
        // Read once here, so the client and the presenter share the credentials of whoever is
        // signed in at injection time.
        val credentials = component.userCredentialsUseCase().userCredentials
        val useCase = ContactsWidgetUseCase(screenScope(widget), component.networkInfo(),
                ContactsClient(credentials, component.objectMapper(), component.okHttpClient()),
                ContactsWidgetUseCase.keptCompany(application, component.objectMapper()))
        // Made before the presenter because the data adapter wraps it; its listener has to wait
        // until the presenter exists.
        val view = ContactsWidgetView()
        val presenter = ContactsWidgetPresenter(
                ContactsWidgetDataAdapter(view),
                module.provideNavigation(widget),
                module.provideUseCase(useCase),
                credentials,
                FeaturesUseCase(application, component.featureRepository()),
                module.provideFeatureId(widget))
        view.setActionsListener(module.provideActionsListener(presenter))
        BaseFragment2_MembersInjector.injectViewMVP(widget, view)
        BaseFragment2_MembersInjector.injectPresenter(widget, presenter)
    }
}
