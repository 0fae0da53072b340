/*
 * Drives the digital reward history screen for one injected reward item. When a view is attached,
 * the presenter wraps the item in adapter arguments and passes it to the data adapter. Link taps
 * that the view reports are forwarded to navigation.
 */
package com.tortevo.mobile.rewards.history.details.digital.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.history.details.digital.adapter.DigitalRewardHistoryDataAdapter
import com.tortevo.mobile.rewards.history.details.digital.adapter.DigitalRewardHistoryDataAdapterArguments
import com.tortevo.mobile.rewards.history.details.digital.navigation.DigitalRewardHistoryNavigation
import com.tortevo.mobile.rewards.history.details.digital.view.IDigitalRewardHistoryView
import com.tortevo.mobile.rewards.model.RewardHistoryItem

@ScreenScope
class DigitalRewardHistoryPresenter
    constructor(
        private val navigation: DigitalRewardHistoryNavigation,
        private val dataAdapter: DigitalRewardHistoryDataAdapter,
        private val rewardHistoryItem: RewardHistoryItem
) : BasePresenter<IDigitalRewardHistoryView>(), DigitalRewardHistoryActionsListener {

    override fun setView(view: IDigitalRewardHistoryView) {
        // The base setView runs before the adapter gets its data.
        super.setView(view)
        dataAdapter.setData(DigitalRewardHistoryDataAdapterArguments(rewardHistoryItem))
    }

    // The link string is passed on to navigation unchanged.
    override fun openLink(link: String) {
        navigation.openLink(link)
    }

}
