/*
 * Builds the challenge details screen by hand for the signed-in user. When the activity was
 * started by id, inject first fetches the challenge and stores it as the intent's challenge extra,
 * because activity.challenge reads that extra and throws when it is absent. It then makes a
 * per-user connected-apps cache, a join and leave use case, and a presenter. The presenter's
 * onboarding use case starts the onboarding activity through the shadow activity result helper and
 * reads RESULT_OK as success. The view's actions go straight to the presenter, and the component
 * injects both into the activity.
 */
package com.tortevo.mobile.challenges2.presentation.details.di

import android.content.Intent
import android.app.Activity
import com.fasterxml.jackson.core.type.TypeReference
import com.tortevo.mobile.challenges2.client.ChallengesClient
import com.tortevo.mobile.challenges2.feature.Challenges2Feature
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedApp
import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsActivity
import com.tortevo.mobile.challenges2.presentation.details.adapter.ChallengeDetailsDataAdapter
import com.tortevo.mobile.challenges2.presentation.details.presenter.ChallengeDetailsPresenter_Factory
import com.tortevo.mobile.challenges2.presentation.details.presenter.OnboardingArgs
import com.tortevo.mobile.challenges2.presentation.details.view.ChallengeDetailsView
import com.tortevo.mobile.challenges2.presentation.usecase.LeaveJoinChallengeUseCase
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.core.util.UserProfileModularizedRepository
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import javax.inject.Provider

/** Injects ChallengeDetailsActivity for the signed-in user; onboarding opens through the intents factory. */
class ChallengeDetailsActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<ChallengeDetailsActivity> {

    override fun create(instance: ChallengeDetailsActivity): AndroidInjector<ChallengeDetailsActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: ChallengeDetailsActivity) {
        val credentials = component.userCredentialsUseCase().userCredentials
        val client = ChallengesClient(credentials, component.objectMapper(), component.okHttpClient())
        if (!activity.intent.hasExtra(ChallengeDetailsActivity.EXTRA_CHALLENGE)) {
            // Opened by id: the challenge is looked up among the user's joined challenges, then the others (one the user
            // left), off the main thread before the screen is built.
            val id = activity.intent.getLongExtra(ChallengeDetailsActivity.EXTRA_CHALLENGE_ID, 0)
            // get blocks the caller until the lookup ends, and getLongExtra gives 0 when the id
            // extra is absent. Example: for id 42, found in neither list, first throws
            // NoSuchElementException, get rethrows it wrapped in ExecutionException, and injection
            // fails.
            activity.intent.putExtra(ChallengeDetailsActivity.EXTRA_CHALLENGE, Executors.newSingleThreadExecutor().submit(Callable {
                client.getChallenges(joined = true).firstOrNull { it.id == id } ?: client.getChallenges(joined = false).first { it.id == id } }).get())
        }
        val systemUtils = SystemUtils(activity)
        val view = ChallengeDetailsView()
        // The same store and key as ChallengesDataModule.provideConnectedAppsPref.
        val connectedAppsPref = Preference(
            prefs = ModularizedPreferenceUtils.getUserSpecificPreferences(activity, credentials?.uuid ?: ""),
            prefKey = "CHALLENGES2_CONNECTED_APPS",
            adapter = ObjectMapperAdapter(component.objectMapper(), object : TypeReference<List<ConnectedApp>>() {}),
            default = emptyList())
        // The feature is passed as a Provider, so the repository lookup runs only when the
        // presenter asks for it. first throws if no feature has the type FEATURE_TYPE, and the
        // cast throws if that feature is not a Challenges2Feature.
        val presenter = ChallengeDetailsPresenter_Factory.newInstance(
            Provider { component.featureRepository().features.first { it.type() == FEATURE_TYPE } as Challenges2Feature },
            activity.challenge,
            ChallengeDetailsDataAdapter(view, systemUtils),
            activity,
            LeaveJoinChallengeUseCase(screenScope(activity), component.networkInfo(), client),
            UserProfileModularizedRepository(activity, credentials),
            connectedAppsPref,
            onboardingUseCase(activity.shadowActivityResult),
            systemUtils,
            view,
            NetworkingErrorView(activity))
        // The presenter itself is the view's actions listener, with no module between them.
        view.setActionsListener(presenter)
        component.injectScreen(activity, view, presenter)
    }

    /** Opens the challenges onboarding; a RESULT_OK answer means every step passed. */
    private fun onboardingUseCase(shadowActivityResult: ShadowActivityResult) =
        object : ActivityResultUseCase<OnboardingArgs, Boolean>(ONBOARDING_KEY, shadowActivityResult) {
            // The !! throws on null input; the three flags and the filter go to the intents
            // factory in the order they are declared.
            override fun convertModelToIntent(inputData: OnboardingArgs?): Intent = component.intentsFactory()
                .challenges2OnboardingIntent(inputData!!.showPrivacyPolicy, inputData.showProfilePrivacy,
                    inputData.showConnectedApps, inputData.connectedAppsFilter)

            // Any other code, including the RESULT_CANCELED that back gives, yields false.
            override fun convertResult(inputData: ShadowActivityResult.ActivityResult): Boolean =
                inputData.resultCode == Activity.RESULT_OK
        }

    /**
     * ONBOARDING_KEY names this request to the shadow activity result helper; FEATURE_TYPE selects
     * the feature given to the presenter.
     */
    private companion object {
        const val FEATURE_TYPE = "advancedChallenges"
        const val ONBOARDING_KEY = "challenges2Onboarding"
    }
}
