/*
 * Drives the onboarding as a chain. Each step's completion callback picks the next step from the
 * args flags, and a hidden step is skipped by calling its completion callback directly. The chain
 * starts once, on the first setView. It ends with finishOnboarding, either directly or after the
 * connected apps reload finishes.
 */
package com.tortevo.mobile.challenges2.onboarding.presenter

import com.tortevo.mobile.challenges2.model.connected_app.ConnectedApp
import com.tortevo.mobile.challenges2.onboarding.navigation.ChallengesOnboardingNavigation
import com.tortevo.mobile.challenges2.onboarding.view.IChallengesOnboardingView
import com.tortevo.mobile.challenges2.presentation.fragments.rules.usecase.IConnectedAppsUseCase
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.BaseObserver

/**
 * Opens the asked steps in order: privacy consent, profile privacy, connected apps. After the apps
 * step the challenge apps cache is loaded again, so the join sees the new links.
 */
class ChallengesOnboardingPresenter(
    private val args: ChallengesOnboardingPresenterArgs,
    private val navigation: ChallengesOnboardingNavigation,
    private val connectedAppsUseCase: IConnectedAppsUseCase
) : BasePresenter<IChallengesOnboardingView>(), ChallengesOnboardingActionsListener {

    /**
     * Keeps the chain from starting again when setView is called a second time.
     */
    private var started = false

    override fun setView(view: IChallengesOnboardingView) {
        super.setView(view)
        if (!started) {
            started = true
            afterPrivacyPolicy(args.showPrivacyPolicy)
        }
    }

    override fun onPrivacyPolicyCompleted() = afterProfilePrivacy(args.showProfilePrivacy)

    override fun onProfilePrivacyCompleted() = afterConnectedApps(args.showConnectedApps)

    /**
     * The cached apps are cleared before they are asked for, so the load is not answered from the
     * old cache; the onboarding closes when the observer's onFinished runs.
     */
    override fun onConnectedAppsCompleted() {
        connectedAppsUseCase.resetConnectedApps()
        connectedAppsUseCase.getConnectedApps(object : BaseObserver<List<ConnectedApp>>() {
            override fun onFinished() = navigation.finishOnboarding()
        })
    }

    /**
     * Example with the flags false, true, false: setView calls onPrivacyPolicyCompleted, which
     * opens profile privacy; when that step completes, afterConnectedApps finishes the onboarding
     * without the apps step.
     */
    private fun afterPrivacyPolicy(show: Boolean) = if (show) navigation.openPrivacyPolicy() else onPrivacyPolicyCompleted()

    private fun afterProfilePrivacy(show: Boolean) = if (show) navigation.openProfilePrivacy() else onProfilePrivacyCompleted()

    private fun afterConnectedApps(show: Boolean) =
        if (show) navigation.openConnectedApps(args.connectedAppsFilter) else navigation.finishOnboarding()
}
