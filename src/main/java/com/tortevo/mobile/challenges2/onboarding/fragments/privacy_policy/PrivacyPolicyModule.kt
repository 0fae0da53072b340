/*
 * Supplies fragment-scoped bindings for the privacy policy step. It binds interfaces to their
 * concrete presenter, view and use case, and uses the fragment itself as navigation.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy

import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.navigation.PrivacyPolicyNavigation
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.presenter.PrivacyPolicyActionsListener
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.presenter.PrivacyPolicyPresenter
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.view.IPrivacyPolicyView
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.view.PrivacyPolicyView
import com.tortevo.mobile.challenges2.onboarding.navigation.ChallengesOnboardingListener
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.privacy.locked.usecase.IPrivacyConfigUseCase
import com.tortevo.mobile.privacy.locked.usecase.PrivacyConfigUseCase

import dagger.Module
import dagger.Provides

@Module
class PrivacyPolicyModule : BaseFragmentFeatureModule<PrivacyPolicyFragment>() {

    /**
     * The listener is nullable. The safe cast yields null when the fragment has no activity or its
     * host does not implement ChallengesOnboardingListener, so consumers must handle null. Under
     * ChallengesOnboardingActivity it resolves to that activity, whose onPrivacyPolicyCompleted
     * forwards to the onboarding presenter.
     */
    @Provides
    fun provideChallengesOnboardingListener(fragment: PrivacyPolicyFragment): ChallengesOnboardingListener? =
            fragment.activity as? ChallengesOnboardingListener

    @Provides
    fun provideActionsListener(presenter: PrivacyPolicyPresenter): PrivacyPolicyActionsListener =
            presenter

    /**
     * The fragment itself receives calls made through PrivacyPolicyNavigation.
     */
    @Provides
    fun provideNavigation(fragment: PrivacyPolicyFragment): PrivacyPolicyNavigation =
            fragment

    @Provides
    fun provideUseCase(useCase: PrivacyConfigUseCase): IPrivacyConfigUseCase =
            useCase

    @Provides
    fun provideView(view: PrivacyPolicyView): IPrivacyPolicyView =
            view
}
