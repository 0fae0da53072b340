/*
 * Wires the order-confirmed screen for Dagger. It rebuilds the presenter arguments from the
 * activity's intent extras. It also binds each interface the screen depends on to one concrete
 * object: the presenter serves as the actions listener and the activity as navigation.
 * RewardRedeemUseCase and RewardOrderConfirmedView are bound the same way, so any class that asks
 * for the interface gets the concrete type.
 */
package com.tortevo.mobile.rewards.vouchers.order_confirmed

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.redeem.use_case.IRewardRedeemUseCase
import com.tortevo.mobile.rewards.redeem.use_case.RewardRedeemUseCase
import com.tortevo.mobile.rewards.vouchers.order_confirmed.navigation.RewardOrderConfirmedNavigation
import com.tortevo.mobile.rewards.vouchers.order_confirmed.presenter.RewardOrderConfirmedActionsListener
import com.tortevo.mobile.rewards.vouchers.order_confirmed.presenter.RewardOrderConfirmedPresenter
import com.tortevo.mobile.rewards.vouchers.order_confirmed.presenter.RewardOrderConfirmedPresenterArguments
import com.tortevo.mobile.rewards.vouchers.order_confirmed.view.IRewardOrderConfirmedView
import com.tortevo.mobile.rewards.vouchers.order_confirmed.view.RewardOrderConfirmedView

import dagger.Module
import dagger.Provides

@Module
class RewardOrderConfirmedModule() : BaseActivityFeatureModule<RewardOrderConfirmedActivity>() {

    @Provides
    fun providePresenterArguments(activity: RewardOrderConfirmedActivity): RewardOrderConfirmedPresenterArguments {
        // The !! throws if the activity was started without EXTRA_REWARD, for example by an intent
        // not built with createIntent.
        val reward = activity.intent.getParcelableExtra<RewardOrder>(RewardOrderConfirmedActivity.EXTRA_REWARD)!!
        // When the flag is absent it defaults to false, which the adapter reads as not opened from
        // the list.
        val fromList = activity.intent.getBooleanExtra(RewardOrderConfirmedActivity.EXTRA_FROM_LIST, false)
        return RewardOrderConfirmedPresenterArguments(reward, fromList)
    }

    @Provides
    fun provideActionsListener(presenter: RewardOrderConfirmedPresenter): RewardOrderConfirmedActionsListener {
        // The presenter instance is handed out again under its listener interface, so view actions
        // reach the same presenter.
        return presenter
    }

    @Provides
    fun provideNavigation(activity: RewardOrderConfirmedActivity): RewardOrderConfirmedNavigation {
        // The activity itself implements the navigation calls the presenter makes.
        return activity
    }

    @Provides
    fun provideUseCase(useCase: RewardRedeemUseCase): IRewardRedeemUseCase {
        return useCase
    }

    @Provides
    fun provideView(view: RewardOrderConfirmedView): IRewardOrderConfirmedView {
        return view
    }

}
