/*
 * Builds the welcome screen's object graph by hand when Android injection asks for it: the view, a
 * screen-scoped use case and the presenter, then wires them to the activity. The use case gets the
 * network info, a ContainerClient on the plain OkHttp client, the brand name and the activity's
 * localisation.
 */
package com.tortevo.mobile.container.generic_welcome.di

import com.tortevo.mobile.container.client.ContainerClient
import com.tortevo.mobile.container.generic_welcome.ContainerGenericWelcomeActivity
import com.tortevo.mobile.container.generic_welcome.adapter.ContainerGenericWelcomeConvertAdapter
import com.tortevo.mobile.container.generic_welcome.presenter.ContainerGenericWelcomePresenter
import com.tortevo.mobile.container.generic_welcome.usecase.ContainerGenericWelcomeUseCase
import com.tortevo.mobile.container.generic_welcome.view.ContainerGenericWelcomeView
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.register.usecases.LocalisationUseCase
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector

/** Injects ContainerGenericWelcomeActivity: the welcome texts of this app's brand, and the brand lookup. */
class ContainerGenericWelcomeActivityInjector(private val component: ApplicationComponent) :
        AndroidInjector.Factory<ContainerGenericWelcomeActivity> {

    override fun create(instance: ContainerGenericWelcomeActivity): AndroidInjector<ContainerGenericWelcomeActivity> =
            AndroidInjector { inject(it) }

    private fun inject(activity: ContainerGenericWelcomeActivity) {
        // Each call builds a new module, view and scope, so no instance is shared between activity
        // instances.
        val module = ContainerGenericWelcomeModule()
        val view = ContainerGenericWelcomeView()
        val scope = screenScope(activity)
        val useCase = ContainerGenericWelcomeUseCase(scope, component.networkInfo(),
                ContainerClient(component.okHttpClient(), component.objectMapper()), component.brandConfig().brandName(), LocalisationUseCase(activity))
        // The activity serves as navigation and a NetworkingErrorView on it as the error view; the
        // convert adapter feeds the view built above.
        val presenter = ContainerGenericWelcomePresenter(module.provideUseCase(useCase),
                module.provideConvertAdapter(ContainerGenericWelcomeConvertAdapter(view, activity)),
                module.providesNavigation(activity), module.provideErrorView(NetworkingErrorView(activity)))
        // The listener is set before both parts are passed to the activity, so view events reach
        // the presenter from the start.
        view.setActionsListener(module.provideActionListener(presenter))
        component.injectScreen(activity, view, presenter)
    }
}
