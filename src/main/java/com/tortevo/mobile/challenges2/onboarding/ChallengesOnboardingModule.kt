/*
 * Supplies the activity-scoped bindings for the onboarding flow. It turns the launch intent's
 * extras into presenter arguments and binds interfaces to concrete classes. The activity itself
 * serves as navigation and the presenter as the actions listener.
 */
package com.tortevo.mobile.challenges2.onboarding

import com.tortevo.mobile.challenges2.onboarding.ChallengesOnboardingActivity.Companion.EXTRA_CONNECTED_APPS_FILTER
import com.tortevo.mobile.challenges2.onboarding.ChallengesOnboardingActivity.Companion.EXTRA_SHOW_CONNECTED_APPS
import com.tortevo.mobile.challenges2.onboarding.ChallengesOnboardingActivity.Companion.EXTRA_SHOW_PRIVACY_POLICY
import com.tortevo.mobile.challenges2.onboarding.ChallengesOnboardingActivity.Companion.EXTRA_SHOW_PROFILE_PRIVACY
import com.tortevo.mobile.challenges2.onboarding.navigation.ChallengesOnboardingNavigation
import com.tortevo.mobile.challenges2.onboarding.presenter.ChallengesOnboardingActionsListener
import com.tortevo.mobile.challenges2.onboarding.presenter.ChallengesOnboardingPresenter
import com.tortevo.mobile.challenges2.onboarding.presenter.ChallengesOnboardingPresenterArgs
import com.tortevo.mobile.challenges2.onboarding.view.ChallengesOnboardingView
import com.tortevo.mobile.challenges2.onboarding.view.IChallengesOnboardingView
import com.tortevo.mobile.challenges2.presentation.fragments.rules.usecase.ConnectedAppsUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.rules.usecase.IConnectedAppsUseCase
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule

import dagger.Module
import dagger.Provides

@Module
class ChallengesOnboardingModule : BaseActivityFeatureModule<ChallengesOnboardingActivity>() {

    @Provides
    fun providePresenterArgs(activity: ChallengesOnboardingActivity): ChallengesOnboardingPresenterArgs {
        val intent = activity.intent

        // Arguments are positional and must follow the constructor order. Each of the three flags
        // defaults to false when absent. The filter extra is unwrapped with !!, so an intent built
        // without it, unlike one from createIntent, throws here.
        return ChallengesOnboardingPresenterArgs(
                intent.getBooleanExtra(EXTRA_SHOW_PRIVACY_POLICY, false),
                intent.getBooleanExtra(EXTRA_SHOW_PROFILE_PRIVACY, false),
                intent.getBooleanExtra(EXTRA_SHOW_CONNECTED_APPS, false),
                intent.getStringArrayListExtra(EXTRA_CONNECTED_APPS_FILTER)!!)
    }

    /**
     * Binds the presenter as the actions listener, so calls made through
     * ChallengesOnboardingActionsListener reach the presenter.
     */
    @Provides
    fun provideActionsListener(presenter: ChallengesOnboardingPresenter): ChallengesOnboardingActionsListener =
            presenter

    @Provides
    fun provideConnectedAppsUseCase(useCase: ConnectedAppsUseCase): IConnectedAppsUseCase =
            useCase

    /**
     * Calls through ChallengesOnboardingNavigation go to the activity's open and finish methods,
     * which replace the step fragment or end the activity.
     */
    @Provides
    fun provideNavigation(activity: ChallengesOnboardingActivity): ChallengesOnboardingNavigation = activity

    /**
     * Binds the concrete view class as IChallengesOnboardingView.
     */
    @Provides
    fun provideView(view: ChallengesOnboardingView): IChallengesOnboardingView =
            view
}
