/*
 * Wires the profile privacy step by hand from the application component. The presenter starts from
 * the profile loaded once at injection time and reports completion to the fragment as onboarding
 * listener. It fills the view through a data adapter and saves the choice through the update use
 * case. It also gets an error view on the host activity and the step's progress bar. create
 * returns an injector that runs inject on the fragment it is given.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.di

import com.tortevo.mobile.challenges2.onboarding.fragments.StepProgress
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.ProfilePrivacyFragment
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.ProfilePrivacyFragment_MembersInjector
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.ProfilePrivacyModule
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.adapter.ProfilePrivacyDataAdapter_Factory
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.presenter.ProfilePrivacyPresenter
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.view.ProfilePrivacyView
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.ApplicationComponent
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects ProfilePrivacyFragment from the stored profile; the choice is saved through the profile privacy use case. */
class ProfilePrivacyFragmentInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<ProfilePrivacyFragment> {

    override fun create(instance: ProfilePrivacyFragment): AndroidInjector<ProfilePrivacyFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: ProfilePrivacyFragment) {
        val module = ProfilePrivacyModule()
        val view = ProfilePrivacyView()
        // loadProfile runs here, when the fragment is injected, so the presenter holds the profile
        // as stored at that moment.
        val presenter = ProfilePrivacyPresenter(component.userProfileRepository().loadProfile(), module.provideChallengesOnboardingListener(fragment),
            ProfilePrivacyDataAdapter_Factory.newInstance(view, fragment.requireContext()),
            module.provideUseCase(component.updateProfilePrivacyUseCase()), NetworkingErrorView(fragment.requireActivity()), StepProgress(fragment))
        view.setActionsListener(module.provideActionsListener(presenter))
        // Hands the view and the presenter to the fragment through its generated members injector.
        ProfilePrivacyFragment_MembersInjector.create(Provider { view }, Provider { presenter }).injectMembers(fragment)
    }
}
