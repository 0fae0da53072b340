/*
 * Drives the details screen for one injected challenge and decides whether joining must pass
 * through onboarding first. When a view is attached, the challenge goes to the data adapter. A
 * join press computes an onboarding status from the feature's privacy consent, the user's profile
 * visibility and nickname, and the stored connected apps. If any step is needed, it starts the
 * onboarding use case; otherwise it joins at once. A successful onboarding result, read when the
 * view becomes interactive or reported through onOnboardingPassed, also leads to the join. The
 * join observer shows progress and errors, and on success it navigates to the joined challenge's
 * details.
 */
package com.tortevo.mobile.challenges2.presentation.details.presenter

import com.tortevo.mobile.challenges2.feature.Challenges2Feature
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedApp
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedAppStatus
import com.tortevo.mobile.challenges2.presentation.details.adapter.ChallengeDetailsDataAdapter
import com.tortevo.mobile.challenges2.presentation.details.navigation.ChallengeDetailsNavigation
import com.tortevo.mobile.challenges2.presentation.details.view.IChallengeDetailsView
import com.tortevo.mobile.challenges2.presentation.usecase.ILeaveJoinChallengeUseCase
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Provider

@ScreenScope
class ChallengeDetailsPresenter(
    private val challengesFeatureProvider: Provider<Challenges2Feature>,
    private val challenge: Challenge,
    private val dataAdapter: ChallengeDetailsDataAdapter,
    private val navigation: ChallengeDetailsNavigation,
    private val leaveJoinChallengeUseCase: ILeaveJoinChallengeUseCase,
    private val userProfileModularizedRepository: IUserProfileModularizedRepository,
    private val connectedAppsPref: IPreference<List<ConnectedApp>>,
    private val onboardingUseCase: ActivityResultUseCase<OnboardingArgs, Boolean>,
    private val systemUtils: ISystemUtils,
    private val progressView: Progressing,
    private val errorView: NetworkingErrorView,
) : BasePresenter<IChallengeDetailsView>(), ChallengeDetailsActionsListener {

    override fun setView(view: IChallengeDetailsView) {
        // The base class gets the view first, then the data adapter receives the challenge. This
        // runs again each time a view is set.
        super.setView(view)
        dataAdapter.setData(challenge)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Joining happens only when the onboarding result is true. A false result leaves the user
        // on this screen without joining.
        onboardingUseCase.retrieveResult { success ->
            if (success) {
                joinChallenge()
            }
        }
    }

    override fun onJoinChallengePressed() {
        val status = getOnboardingStatus()
        // Any single pending step is enough to launch onboarding, and all three flags are
        // forwarded so the flow can skip the steps that are not needed.
        if (status.showPrivacyPolicy || status.showProfilePrivacy || status.showConnectedApps) {
            val args = OnboardingArgs(
                showPrivacyPolicy = status.showPrivacyPolicy,
                showProfilePrivacy = status.showProfilePrivacy,
                showConnectedApps = status.showConnectedApps,
                connectedAppsFilter = challenge.externalDevices.map { it.connectedAppName }
            )
            onboardingUseCase.startForResult(args)
        } else {
            joinChallenge()
        }
    }

    override fun onOnboardingPassed() {
        joinChallenge()
    }

    override fun onBackPressed() {
        navigation.goBack()
    }

    /**
     * Sends the challenge id together with the device's default time zone id. The result arrives
     * through joinChallengeObserver.
     */
    private fun joinChallenge() {
        leaveJoinChallengeUseCase.joinChallenge(
            challenge.id,
            systemUtils.defaultTimezone().id,
            joinChallengeObserver
        )
    }

    private fun getOnboardingStatus(): OnboardingStatus {
        // The provider is read on each status check, and the result is cast to Feature to reach
        // its state.
        val challengesFeature = challengesFeatureProvider.get() as Feature

        // A null consent status yields false. Any non-null value other than "GRANTED" yields true,
        // for example "DENIED" gives true.
        val showPrivacyPolicy = challengesFeature.state().privacyConsentStatus()?.let {
            challengesFeature.state().privacyConsentStatus() != "GRANTED"
        } ?: false

        // Profile privacy is always shown alongside the privacy policy. Otherwise it is shown only
        // for a non-public profile that has a null or empty nickname.
        val showUsernamePrivacy = if (showPrivacyPolicy) {
            true
        } else {
            if (!userProfileModularizedRepository.isPublic() && userProfileModularizedRepository.getNickname().isNullOrEmpty()) {
                true
            } else {
                false
            }
        }
        val allowedExternalDevices = challenge.externalDevices.map { it.connectedAppName }

        // A missing preference is treated as an empty list. Example: the challenge accepts A and
        // B, A is stored but unlinked, and C is linked; the list ends up empty, so the
        // connected-apps step is shown.
        val linkedConnectedApps = connectedAppsPref.get().orEmpty()
            .filter { it.linking.status.type == ConnectedAppStatus.Type.LINKED }
            .filter { it.name in allowedExternalDevices }

        // Connected apps onboarding is needed when none of the challenge's apps is linked yet
        val showConnectedApps = allowedExternalDevices.isNotEmpty() && linkedConnectedApps.isEmpty()

        return OnboardingStatus(
            showPrivacyPolicy = showPrivacyPolicy,
            showProfilePrivacy = showUsernamePrivacy,
            showConnectedApps = showConnectedApps
        )
    }

    /**
     * super.onData runs first so the base observer finishes its progress handling before
     * navigation leaves the screen.
     */
    private val joinChallengeObserver: UseCaseObserver<Challenge> =
        object : BaseProgressObserver2<Challenge>(progressView, errorView, null) {
            override fun onData(data: Challenge) {
                super.onData(data)
                navigation.goToJoinedChallengeDetails(data)
            }
        }

    /**
     * Holds the result of getOnboardingStatus. showProfilePrivacy carries the username-privacy
     * decision.
     */
    private data class OnboardingStatus(
        val showPrivacyPolicy: Boolean,
        val showProfilePrivacy: Boolean,
        val showConnectedApps: Boolean
    )
}
