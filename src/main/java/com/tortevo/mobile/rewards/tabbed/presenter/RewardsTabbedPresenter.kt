/*
 * Drives the tabbed rewards screen. When a view is attached, it may open the welcome screen. It
 * then pushes the stored points into the data adapter, keeps them current through a preference
 * subscription and selects the tab given in its arguments. unbindView drops the subscription.
 */
package com.tortevo.mobile.rewards.tabbed.presenter

import androidx.lifecycle.Observer
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.tabbed.adapter.RewardsTabbedDataAdapter
import com.tortevo.mobile.rewards.tabbed.adapter.RewardsTabbedDataAdapterArguments
import com.tortevo.mobile.rewards.tabbed.navigation.RewardsTabbedNavigation
import com.tortevo.mobile.rewards.tabbed.view.IRewardsTabbedView

@ScreenScope
class RewardsTabbedPresenter(
    private val navigation: RewardsTabbedNavigation,
    private val rewardsPointsPreference: IPreference<Int>,
    private val dataAdapter: RewardsTabbedDataAdapter,
    private val welcomeScreenShownPreference: IPreference<Boolean>,
    private val arguments: RewardsTabbedPresenterArguments
) : BasePresenter<IRewardsTabbedView>(), RewardsTabbedActionsListener {

    override fun setView(view: IRewardsTabbedView?) {
        super.setView(view)
        // Compared with false instead of negated, so if get() yields null the welcome screen is
        // not opened.
        if (welcomeScreenShownPreference.get() == false) {
            navigation.goToRewardsWelcome()
        }
        // Seeds the points right away, because the subscription below only reacts to later
        // updates.
        dataAdapter.setData(RewardsTabbedDataAdapterArguments(rewardsPointsPreference.get().orZero().toInt()))
        rewardsPointsPreference.subscribeOnUpdates(Observer { points ->
            dataAdapter.setData(RewardsTabbedDataAdapterArguments(points.orZero().toInt()))
        })
        // Selecting the tab comes last, after the initial points have been pushed to the view.
        this.view.setSelectedPage(arguments.selectedTabPosition)
    }

    override fun onHistorySelected() {
        navigation.goToHistory()
    }

    override fun unbindView() {
        super.unbindView()
        // Pairs with subscribeOnUpdates in setView, so the observer does not outlive the bound
        // view.
        rewardsPointsPreference.unsubscribe()
    }
}
