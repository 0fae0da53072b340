/*
 * Builds the widget's view and presenter by hand from the application component, then sets them
 * into the fragment's injected fields. The presenter gets a use case bound to the signed-in user's
 * credentials and the widget itself as navigation. The view passes taps to that presenter.
 */
package com.tortevo.mobile.notificationcenter.widget.di

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.notificationcenter.usecases.UnseenNotificationUseCase
import com.tortevo.mobile.notificationcenter.widget.NotificationWidget
import com.tortevo.mobile.notificationcenter.widget.presenter.NotificationWidgetPresenter
import com.tortevo.mobile.notificationcenter.widget.view.NotificationWidgetView
import dagger.android.AndroidInjector

/** Injects NotificationWidget, for the signed-in user's notifications. */
class NotificationWidgetInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<NotificationWidget> {

    override fun create(instance: NotificationWidget): AndroidInjector<NotificationWidget> = AndroidInjector { inject(it) }

    private fun inject(widget: NotificationWidget) {
        val view = NotificationWidgetView()
        // userCredentials!! throws when no user is signed in, so the widget can be injected only
        // after sign-in.
        val presenter = NotificationWidgetPresenter(
            UnseenNotificationUseCase(component.dashboardDatabase().notificationDao(), component.userCredentialsUseCase().userCredentials!!),
            widget)
        view.setActionsListener(presenter)
        BaseFragment2_MembersInjector.injectViewMVP(widget, view)
        BaseFragment2_MembersInjector.injectPresenter(widget, presenter)
    }
}
