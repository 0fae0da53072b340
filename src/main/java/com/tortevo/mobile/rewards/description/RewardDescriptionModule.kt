/*
 * Supplies the reward description screen's dependencies from its activity: the Reward from the
 * launching intent, the activity as navigation, the presenter as actions listener and the concrete
 * view behind its interface. These bindings let the presenter and view depend only on interfaces.
 */
package com.tortevo.mobile.rewards.description

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.rewards.description.RewardDescriptionActivity.Companion.EXTRA_REWARD
import com.tortevo.mobile.rewards.description.navigation.RewardDescriptionNavigation
import com.tortevo.mobile.rewards.description.presenter.RewardDescriptionActionsListener
import com.tortevo.mobile.rewards.description.presenter.RewardDescriptionPresenter
import com.tortevo.mobile.rewards.description.view.IRewardDescriptionView
import com.tortevo.mobile.rewards.description.view.RewardDescriptionView
import com.tortevo.mobile.rewards.model.Reward

import dagger.Module
import dagger.Provides

@Module
class RewardDescriptionModule : BaseActivityFeatureModule<RewardDescriptionActivity>() {

    /**
     * The !! throws if the intent has no EXTRA_REWARD, so the activity must be started with
     * createIntent.
     */
    @Provides
    fun provideReward(activity: RewardDescriptionActivity): Reward =
        activity.intent.getParcelableExtra<Reward>(EXTRA_REWARD)!!

    /**
     * Anything asking for RewardDescriptionActionsListener reaches the presenter's claimReward and
     * onAvailableLocationsForClaimRewardClicked.
     */
    @Provides
    fun provideActionsListener(presenter: RewardDescriptionPresenter): RewardDescriptionActionsListener =
        presenter

    /**
     * The activity itself implements the navigation calls the presenter makes.
     */
    @Provides
    fun provideNavigation(activity: RewardDescriptionActivity): RewardDescriptionNavigation =
        activity

    @Provides
    fun provideView(view: RewardDescriptionView): IRewardDescriptionView = view
}
