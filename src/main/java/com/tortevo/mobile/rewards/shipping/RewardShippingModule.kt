/*
 * Supplies the dependencies for the reward shipping screen. The Reward comes from the launching
 * intent, and the other functions map interfaces to concrete classes so the presenter, view, use
 * cases and navigation can be requested by interface. The activity acts as the navigation and the
 * presenter acts as the actions listener.
 */
package com.tortevo.mobile.rewards.shipping

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.order.usecase.IRewardOrderUseCase
import com.tortevo.mobile.rewards.order.usecase.IStatesUseCase
import com.tortevo.mobile.rewards.order.usecase.RewardOrderUseCase
import com.tortevo.mobile.rewards.order.usecase.StatesUseCase
import com.tortevo.mobile.rewards.shipping.navigation.RewardShippingNavigation
import com.tortevo.mobile.rewards.shipping.presenter.RewardShippingActionsListener
import com.tortevo.mobile.rewards.shipping.presenter.RewardShippingPresenter
import com.tortevo.mobile.rewards.shipping.view.IRewardShippingView
import com.tortevo.mobile.rewards.shipping.view.RewardShippingView

class RewardShippingModule : BaseActivityFeatureModule<RewardShippingActivity>() {

    /**
     * The non-null assertion throws a NullPointerException if the activity was started without
     * EXTRA_REWARD, for example without using createIntent.
     */
    fun provideReward(activity: RewardShippingActivity): Reward =
            activity.intent.getParcelableExtra<Reward>(RewardShippingActivity.EXTRA_REWARD)!!

    fun provideStatesUseCase(statesUseCase: StatesUseCase): IStatesUseCase = statesUseCase

    fun provideActionsListener(presenter: RewardShippingPresenter): RewardShippingActionsListener = presenter

    fun provideView(view: RewardShippingView): IRewardShippingView = view

    fun provideUseCase(useCase: RewardOrderUseCase): IRewardOrderUseCase = useCase

    /**
     * Hands out the activity itself, so navigation calls always act on the running screen.
     */
    fun provideNavigation(activity: RewardShippingActivity): RewardShippingNavigation = activity
}
