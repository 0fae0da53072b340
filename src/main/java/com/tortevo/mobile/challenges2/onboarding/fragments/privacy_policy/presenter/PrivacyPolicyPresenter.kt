/*
 * Handles the privacy-consent onboarding step. A click on the policy link is passed to navigation.
 * Granting consent shows progress and asks the use case to enable the privacy config, with one
 * shared observer receiving the result. When that observer gets data it hides progress and tells
 * the onboarding listener, if there is one, that the step is finished. The observer is built on
 * BaseProgressObserver2 with the same progress and error views.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.presenter

import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.navigation.PrivacyPolicyNavigation
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.view.IPrivacyPolicyView
import com.tortevo.mobile.challenges2.onboarding.navigation.ChallengesOnboardingListener
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.privacy.locked.usecase.IPrivacyConfigUseCase

@ScreenScope
class PrivacyPolicyPresenter(
    private val navigation: PrivacyPolicyNavigation,
    private val challengesOnboardingListener: ChallengesOnboardingListener?,
    private val privacyConfigUseCase: IPrivacyConfigUseCase,
    private val errorView: NetworkingErrorView,
    private val progressView: Progressing,
) : BasePresenter<IPrivacyPolicyView>(), PrivacyPolicyActionsListener {

    /**
     * Created once per presenter and passed to every enablePrivacyConfig call, so repeated consent
     * taps all report through this one callback.
     */
    private val privacyConfigObserver: UseCaseObserver<Unit> = object : BaseProgressObserver2<Unit>(
        progressView,
        errorView,
        null,
    ) {
        override fun onData(data: Unit) {
            super.onData(data)
            progressView.hideProgress()
            // The listener is nullable, so when it is absent the step finishes without any
            // completion signal.
            challengesOnboardingListener?.onPrivacyPolicyCompleted()
        }
    }

    override fun onPrivacyPolicyLinkClicked() {
        navigation.openPrivacyPolicy()
    }

    override fun onConsentGranted() {
        // Progress is shown before the request starts, so the hideProgress call in the observer's
        // onData closes the same indicator.
        progressView.showProgress()
        privacyConfigUseCase.enablePrivacyConfig(privacyConfigObserver)
    }
}
