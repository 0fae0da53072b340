/*
 * Supplies the digital reward history screen's dependencies. Each method returns the activity, its
 * intent extra, the presenter or the view under the type its consumers ask for.
 */
package com.tortevo.mobile.rewards.history.details.digital

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.rewards.history.details.digital.navigation.DigitalRewardHistoryNavigation
import com.tortevo.mobile.rewards.history.details.digital.presenter.DigitalRewardHistoryActionsListener
import com.tortevo.mobile.rewards.history.details.digital.presenter.DigitalRewardHistoryPresenter
import com.tortevo.mobile.rewards.history.details.digital.view.DigitalRewardHistoryView
import com.tortevo.mobile.rewards.history.details.digital.view.IDigitalRewardHistoryView
import com.tortevo.mobile.rewards.model.RewardHistoryItem

class DigitalRewardHistoryModule : BaseActivityFeatureModule<DigitalRewardHistoryActivity>() {

    fun provideRewardHistoryItem(activity: DigitalRewardHistoryActivity): RewardHistoryItem{
        // The !! throws a NullPointerException when the extra is absent, so the activity must be
        // started with an intent built by createIntent.
        return activity.intent.getParcelableExtra(DigitalRewardHistoryActivity.EXTRA_REWARD)!!
    }

    /**
     * The presenter itself serves as the actions listener, so view actions reach it directly.
     */
    fun provideActionsListener(presenter: DigitalRewardHistoryPresenter): DigitalRewardHistoryActionsListener {
        return presenter
    }

    fun provideNavigation(activity: DigitalRewardHistoryActivity): DigitalRewardHistoryNavigation{
        return activity
    }

    fun provideView(view: DigitalRewardHistoryView): IDigitalRewardHistoryView {
        return view
    }
}
