/*
 * Wires the guest pass widget fragment the same way as the screen, with fewer parts. A view, a
 * data adapter over it, and a presenter are built; the presenter takes the widget's navigation,
 * that adapter, a load use case on the widget's screen scope and the signed-in user's credentials.
 * The presenter becomes the view's actions listener, then BaseFragment2's members injector puts
 * view and presenter into the fragment.
 */
package com.tortevo.mobile.guest_pass.di

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.guest_pass.widget.GuestPassWidget
import com.tortevo.mobile.guest_pass.widget.GuestPassWidgetModule
import com.tortevo.mobile.guest_pass.widget.adapter.GuestPassWidgetDataAdapter
import com.tortevo.mobile.guest_pass.widget.presenter.GuestPassWidgetPresenter
import com.tortevo.mobile.guest_pass.widget.usecase.LoadGuestPassUseCase
import com.tortevo.mobile.guest_pass.widget.view.GuestPassWidgetView
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector

/** Injects GuestPassWidget: builds GuestPassWidgetModule's objects once per widget. */
class GuestPassWidgetInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<GuestPassWidget> {

    override fun create(instance: GuestPassWidget): AndroidInjector<GuestPassWidget> = AndroidInjector { inject(it) }

    private fun inject(widget: GuestPassWidget) {
        val module = GuestPassWidgetModule()
        val view = GuestPassWidgetView()
        // inject must run while the fragment is attached, since requireContext throws
        // IllegalStateException otherwise; the credentials are read once, at injection.
        val presenter = GuestPassWidgetPresenter(
                module.provideNavigation(widget),
                module.provideAdapter(GuestPassWidgetDataAdapter(view, widget.requireContext(), component.brandConfig())),
                module.provideUseCase(LoadGuestPassUseCase(screenScope(widget), component.networkInfo(), guestPassClient(component))),
                component.userCredentialsUseCase().userCredentials)
        view.setActionsListener(presenter)
        // The fragment gets the view and presenter only after they are linked to each other.
        BaseFragment2_MembersInjector.injectViewMVP(widget, view)
        BaseFragment2_MembersInjector.injectPresenter(widget, presenter)
    }
}

