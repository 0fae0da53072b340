/*
 * Dagger bindings for the profile-privacy onboarding fragment. They bind the concrete presenter,
 * view and use case to the interfaces that other classes depend on. They also expose the hosting
 * activity as the onboarding listener.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy

import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.presenter.ProfilePrivacyActionsListener
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.presenter.ProfilePrivacyPresenter
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.view.IProfilePrivacyView
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.view.ProfilePrivacyView
import com.tortevo.mobile.challenges2.onboarding.navigation.ChallengesOnboardingListener
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.privacy.settings.usecase.IUpdateProfilePrivacyUseCase
import com.tortevo.mobile.privacy.settings.usecase.UpdateProfilePrivacyUseCase
import dagger.Module
import dagger.Provides

@Module
class ProfilePrivacyModule : BaseFragmentFeatureModule<ProfilePrivacyFragment>() {

    @Provides
    fun provideChallengesOnboardingListener(fragment: ProfilePrivacyFragment): ChallengesOnboardingListener? {
        return fragment.activity as? ChallengesOnboardingListener
    }

    @Provides
    fun provideActionsListener(presenter: ProfilePrivacyPresenter): ProfilePrivacyActionsListener = presenter

    @Provides
    fun provideUseCase(useCase: UpdateProfilePrivacyUseCase): IUpdateProfilePrivacyUseCase = useCase

    @Provides
    fun provideView(view: ProfilePrivacyView): IProfilePrivacyView = view
}
