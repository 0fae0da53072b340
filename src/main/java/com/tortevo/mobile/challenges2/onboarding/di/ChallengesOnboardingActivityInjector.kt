/*
 * Builds the onboarding activity's objects by hand from the application component. inject makes a
 * user-scoped connected-apps cache, then a use case over a connected apps client, that cache, a
 * scope bound to the activity and the network info, then a view and a presenter fed through
 * ChallengesOnboardingModule. The presenter becomes the view's actions listener, and the generated
 * members injector hands the view, the presenter and the analytics tracker to the activity. create
 * returns an injector that runs inject on the instance it is given.
 */
package com.tortevo.mobile.challenges2.onboarding.di

import com.fasterxml.jackson.core.type.TypeReference
import com.tortevo.mobile.challenges2.client.ConnectedAppsClient
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedApp
import com.tortevo.mobile.challenges2.onboarding.ChallengesOnboardingActivity
import com.tortevo.mobile.challenges2.onboarding.ChallengesOnboardingActivity_MembersInjector
import com.tortevo.mobile.challenges2.onboarding.ChallengesOnboardingModule
import com.tortevo.mobile.challenges2.onboarding.presenter.ChallengesOnboardingPresenter
import com.tortevo.mobile.challenges2.onboarding.view.ChallengesOnboardingView
import com.tortevo.mobile.challenges2.presentation.fragments.rules.usecase.ConnectedAppsUseCase
import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects ChallengesOnboardingActivity; the challenge apps cache is the one the details screen reads. */
class ChallengesOnboardingActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<ChallengesOnboardingActivity> {

    override fun create(instance: ChallengesOnboardingActivity): AndroidInjector<ChallengesOnboardingActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: ChallengesOnboardingActivity) {
        val module = ChallengesOnboardingModule()
        val credentials = component.userCredentialsUseCase().userCredentials
        // The list is kept as JSON through the shared object mapper, under a fixed key, in
        // preferences specific to the user's uuid, with an empty list as its default.
        val connectedAppsPref = Preference(
            prefs = ModularizedPreferenceUtils.getUserSpecificPreferences(activity, credentials?.uuid ?: ""),
            prefKey = "CHALLENGES2_CONNECTED_APPS",
            adapter = ObjectMapperAdapter(component.objectMapper(), object : TypeReference<List<ConnectedApp>>() {}),
            default = emptyList())
        val useCase = ConnectedAppsUseCase(ConnectedAppsClient(credentials, component.objectMapper(), component.okHttpClient()),
            connectedAppsPref, screenScope(activity), component.networkInfo())
        val view = ChallengesOnboardingView()
        // The presenter args and the navigation both come from the activity through the module.
        val presenter = ChallengesOnboardingPresenter(module.providePresenterArgs(activity), module.provideNavigation(activity),
            module.provideConnectedAppsUseCase(useCase))
        view.setActionsListener(module.provideActionsListener(presenter))
        // The providers go in the generated injector's parameter order; the three null ones inject
        // no controllers manager and no controllers.
        ChallengesOnboardingActivity_MembersInjector.create(
            Provider { component.analyticsTracker() },
            Provider<ControllersManager?> { null },
            Provider<IController?> { null },
            Provider<IController?> { null },
            Provider { view },
            Provider { presenter }).injectMembers(activity)
    }
}
