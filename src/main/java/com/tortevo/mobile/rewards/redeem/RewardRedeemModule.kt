/*
 * Binds the redeem screen's interfaces to concrete objects for injection. The RewardOrder comes
 * from the activity's launch Intent, and the presenter acts as the actions listener. The activity
 * itself serves as navigation, while RewardRedeemView and RewardRedeemUseCase back their
 * interfaces.
 */
package com.tortevo.mobile.rewards.redeem

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.redeem.navigation.RewardRedeemNavigation
import com.tortevo.mobile.rewards.redeem.presenter.RewardRedeemActionsListener
import com.tortevo.mobile.rewards.redeem.presenter.RewardRedeemPresenter
import com.tortevo.mobile.rewards.redeem.use_case.IRewardRedeemUseCase
import com.tortevo.mobile.rewards.redeem.use_case.RewardRedeemUseCase
import com.tortevo.mobile.rewards.redeem.view.IRewardRedeemView
import com.tortevo.mobile.rewards.redeem.view.RewardRedeemView

class RewardRedeemModule : BaseActivityFeatureModule<RewardRedeemActivity>() {

    /**
     * The !! makes injection throw a NullPointerException when the activity was started without
     * EXTRA_REWARD_ORDER, so launch it through createIntent.
     */
    fun provideRewardOrder(activity: RewardRedeemActivity): RewardOrder {
        return activity.intent.getParcelableExtra<RewardOrder>(RewardRedeemActivity.EXTRA_REWARD_ORDER)!!
    }

    fun provideView(view: RewardRedeemView): IRewardRedeemView {
        return view
    }

    /**
     * The listener handed out is the very presenter passed in, so view actions reach
     * RewardRedeemPresenter directly.
     */
    fun provideActionsListener(presenter: RewardRedeemPresenter): RewardRedeemActionsListener {
        return presenter
    }

    fun provideNavigation(activity: RewardRedeemActivity): RewardRedeemNavigation {
        return activity
    }

    fun provideUseCase(useCase: RewardRedeemUseCase): IRewardRedeemUseCase {
        return useCase
    }
}
