/*
 * Wires the privacy consent step by hand. The fragment serves as both navigation and onboarding
 * listener through the module. The presenter also gets the privacy config use case, an error view
 * on the host activity and the step's progress bar. create returns an injector that runs inject on
 * the instance it gets.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.di

import com.tortevo.mobile.challenges2.onboarding.fragments.StepProgress
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.PrivacyPolicyFragment
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.PrivacyPolicyFragment_MembersInjector
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.PrivacyPolicyModule
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.presenter.PrivacyPolicyPresenter
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.view.PrivacyPolicyView
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.ApplicationComponent
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects PrivacyPolicyFragment: the consent is the signed-in user's privacy config. */
class PrivacyPolicyFragmentInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<PrivacyPolicyFragment> {

    override fun create(instance: PrivacyPolicyFragment): AndroidInjector<PrivacyPolicyFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: PrivacyPolicyFragment) {
        val module = PrivacyPolicyModule()
        val view = PrivacyPolicyView()
        // requireActivity throws unless the fragment is attached, so injection has to run after
        // attach.
        val presenter = PrivacyPolicyPresenter(module.provideNavigation(fragment), module.provideChallengesOnboardingListener(fragment),
            component.privacyConfigUseCase(), NetworkingErrorView(fragment.requireActivity()), StepProgress(fragment))
        view.setActionsListener(module.provideActionsListener(presenter))
        // Hands the view and the presenter to the fragment through its generated members injector.
        PrivacyPolicyFragment_MembersInjector.create(Provider { view }, Provider { presenter }).injectMembers(fragment)
    }
}
