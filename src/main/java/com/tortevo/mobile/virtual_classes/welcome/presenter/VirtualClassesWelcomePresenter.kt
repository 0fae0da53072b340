/*
 * Drives the virtual classes welcome screen. It records analytics when the view is set and on each
 * button, and remembers the email-notification checkbox. On the start button it clears the welcome
 * preference, then either goes straight to the landing page or first runs the newsletter
 * subscription use case. The checkbox must be set before the start click for the subscription to
 * run.
 */
package com.tortevo.mobile.virtual_classes.welcome.presenter

import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.ShouldShowVirtualClassesWelcome
import com.tortevo.mobile.virtual_classes.feature.IVirtualClassesFeature
import com.tortevo.mobile.virtual_classes.welcome.listeners.IVirtualClassesActionsListener
import com.tortevo.mobile.virtual_classes.welcome.navigation.IVirtualClassesNavigation
import com.tortevo.mobile.virtual_classes.welcome.usecase.IVirtualClassesWelcomeUseCase
import com.tortevo.mobile.virtual_classes.welcome.view.IVirtualClassesWelcomeView

@ScreenScope
class VirtualClassesWelcomePresenter(
    private val navigation: IVirtualClassesNavigation,
    private val feature: IVirtualClassesFeature?,
    private val analyticsTracker: AnalyticsTracker,
    private val errorView: NetworkingErrorView,
    private val useCase: IVirtualClassesWelcomeUseCase,
    @param:ShouldShowVirtualClassesWelcome private val shouldShowWelcomePreference: IPreference<Boolean>
) : BasePresenter<IVirtualClassesWelcomeView>(), IVirtualClassesActionsListener {

    /**
     * Starts false, so unless onReceiveEmailNotificationsChecked(true) was called, the start
     * button skips the subscription call.
     */
    private var shouldSubscribeToNotifications = false

    /**
     * This observer is shared across clicks. It shows progress when the subscription starts and
     * moves to the landing page once data arrives. On error it calls the base handling with
     * errorView, then hides progress so the welcome content comes back.
     */
    private val subscribeToNewslettersObserver = object : BaseErrorObserver2<Unit>(errorView, null) {
        override fun onStarted() {
            super.onStarted()
            view.showProgressView()
        }

        override fun onData(data: Unit?) {
            navigation.goToLandingPage()
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            view.hideProgressView()
        }
    }

    /**
     * Tracks the opened funnel event every time a view is set, including when the same presenter
     * gets a view again.
     */
    override fun setView(view: IVirtualClassesWelcomeView?) {
        super.setView(view)
        analyticsTracker.trackFunnelEvent("Virtual_Classes_Getting_Started_Opened")
    }

    override fun onCheckButtonClicked() {
        analyticsTracker.trackEvent(
            AnalyticsEvent(
                "Virtual Classes Welcome",
                "Get Started"
            )
        )
        analyticsTracker.trackFunnelEvent("Get_Started")

        // The preference is cleared before branching, so it stays false even if the later
        // subscription fails.
        shouldShowWelcomePreference.set(false)

        if (shouldSubscribeToNotifications) {
            useCase.subscribeToNewsletters(subscribeToNewslettersObserver)
        } else {
            navigation.goToLandingPage()
        }
    }

    override fun onReceiveEmailNotificationsChecked(isChecked: Boolean) {
        shouldSubscribeToNotifications = isChecked
    }

    override fun onPrivacyPolicyClicked() {
        analyticsTracker.trackEvent(
            AnalyticsEvent(
                "Virtual Classes Welcome",
                "Privacy Policy"
            )
        )
        // When feature is null, navigation receives an empty string instead of a URL; the same
        // fallback applies to the terms of use link below.
        navigation.goToPrivacyPolicy(feature?.privacyPolicyUrl() ?: "")
    }

    override fun onTermsOfUseClicked() {
        analyticsTracker.trackEvent(
            AnalyticsEvent(
                "Virtual Classes Welcome",
                "Terms Of Use"
            )
        )
        navigation.goToTermsOfUse(feature?.termsOfUseUrl() ?: "")
    }
}
