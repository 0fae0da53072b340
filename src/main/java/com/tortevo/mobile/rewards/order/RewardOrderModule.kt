/*
 * Dagger module for the order screen. It reads the reward from the activity's launch intent and
 * binds each interface the feature needs to one concrete object. The presenter also acts as the
 * actions listener, and the activity also acts as the navigation.
 */
package com.tortevo.mobile.rewards.order

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.order.navigation.RewardOrderNavigation
import com.tortevo.mobile.rewards.order.presenter.RewardOrderActionsListener
import com.tortevo.mobile.rewards.order.presenter.RewardOrderPresenter
import com.tortevo.mobile.rewards.order.usecase.IRewardOrderUseCase
import com.tortevo.mobile.rewards.order.usecase.IStatesUseCase
import com.tortevo.mobile.rewards.order.usecase.RewardOrderUseCase
import com.tortevo.mobile.rewards.order.usecase.StatesUseCase
import com.tortevo.mobile.rewards.order.view.IRewardOrderView
import com.tortevo.mobile.rewards.order.view.RewardOrderView
import dagger.Module
import dagger.Provides

@Module
class RewardOrderModule : BaseActivityFeatureModule<RewardOrderActivity>() {

    @Provides
    fun provideReward(activity: RewardOrderActivity): Reward = activity.intent.getParcelableExtra<Reward>(
            RewardOrderActivity.EXTRA_REWARD)!!

    @Provides
    fun provideActionsListener(presenter: RewardOrderPresenter): RewardOrderActionsListener = presenter

    @Provides
    fun provideNavigation(activity: RewardOrderActivity): RewardOrderNavigation = activity

    @Provides
    fun provideStatesUseCase(statesUseCase: StatesUseCase): IStatesUseCase = statesUseCase

    @Provides
    fun provideUseCase(useCase: RewardOrderUseCase): IRewardOrderUseCase = useCase

    @Provides
    fun provideView(view: RewardOrderView): IRewardOrderView = view
}
