/*
 * Dagger module for the earn-rules screen that binds each screen interface to the object that
 * implements it. The presenter also serves as the actions listener, the fragment serves as
 * navigation, and the concrete use case and view back their interfaces. It also builds an
 * ActivityResultUseCase that launches the permissions intent from PackageManagerExtension and
 * hands back no result data.
 */
package com.tortevo.mobile.rewards.earn_rules

import android.content.Context
import android.content.Intent

import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.PackageManagerExtension
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.rewards.earn_rules.navigation.RewardsEarnRulesNavigation
import com.tortevo.mobile.rewards.earn_rules.presenter.RewardsEarnRulesActionsListener
import com.tortevo.mobile.rewards.earn_rules.presenter.RewardsEarnRulesPresenter
import com.tortevo.mobile.rewards.earn_rules.usecase.IRewardsEarnRulesUseCase
import com.tortevo.mobile.rewards.earn_rules.usecase.RewardsEarnRulesUseCase
import com.tortevo.mobile.rewards.earn_rules.view.IRewardsEarnRulesView
import com.tortevo.mobile.rewards.earn_rules.view.RewardsEarnRulesView

import dagger.Module
import dagger.Provides

@Module
class RewardsEarnRulesModule: BaseFragmentFeatureModule<RewardsEarnRulesFragment>() {

    @Provides
    fun provideActionsListener(presenter: RewardsEarnRulesPresenter): RewardsEarnRulesActionsListener = presenter

    @Provides
    fun provideNavigation(activity: RewardsEarnRulesFragment): RewardsEarnRulesNavigation = activity

    @Provides
    fun provideUseCase(useCase: RewardsEarnRulesUseCase): IRewardsEarnRulesUseCase = useCase

    @Provides
    fun provideView(view: RewardsEarnRulesView): IRewardsEarnRulesView = view

    @Provides
    fun provideOpenSettingsActivityResult(packageManagerExtension: PackageManagerExtension,
            shadowActivityResult: ShadowActivityResult, context: Context): ActivityResultUseCase<Void, Void> {
        return object : ActivityResultUseCase<Void, Void>("openSettingsActivityResult", shadowActivityResult) {

            /**
             * The input is ignored, so every launch uses the same permissions intent built from
             * the injected context.
             */
            override fun convertModelToIntent(inputData: Void?): Intent {
                return packageManagerExtension.enablePermissionsIntent(context)
            }

            /**
             * Whatever the activity returns is dropped, so subscribers get null rather than any
             * data from the settings screen.
             */
            override fun convertResult(inputData: ShadowActivityResult.ActivityResult): Void? {
                return null
            }
        }
    }
}
