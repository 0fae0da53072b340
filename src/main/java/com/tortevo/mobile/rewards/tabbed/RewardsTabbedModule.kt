/*
 * Dagger wiring for the tabbed rewards screen: it turns the activity's intent into presenter
 * arguments and supplies the presenter as the actions listener. It also supplies the activity
 * itself as navigation and the concrete view behind its interface.
 */
package com.tortevo.mobile.rewards.tabbed

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.rewards.tabbed.navigation.RewardsTabbedNavigation
import com.tortevo.mobile.rewards.tabbed.presenter.RewardsTabbedActionsListener
import com.tortevo.mobile.rewards.tabbed.presenter.RewardsTabbedPresenter
import com.tortevo.mobile.rewards.tabbed.presenter.RewardsTabbedPresenterArguments
import com.tortevo.mobile.rewards.tabbed.view.IRewardsTabbedView
import com.tortevo.mobile.rewards.tabbed.view.RewardsTabbedView

class RewardsTabbedModule : BaseActivityFeatureModule<RewardsTabbedActivity>() {

    /**
     * A missing extra gives tab 0; for example, createIntent(context) without a tab opens the
     * first tab.
     */
    fun providePresenterArguments(activity: RewardsTabbedActivity) = RewardsTabbedPresenterArguments(
            activity.intent.getIntExtra(RewardsTabbedActivity.EXTRA_SELECTED_TAB, 0))

    fun provideActionsListener(presenter: RewardsTabbedPresenter) : RewardsTabbedActionsListener {
        return presenter
    }

    fun provideNavigation(activity: RewardsTabbedActivity) : RewardsTabbedNavigation = activity

    fun provideView(view: RewardsTabbedView) : IRewardsTabbedView = view
}
