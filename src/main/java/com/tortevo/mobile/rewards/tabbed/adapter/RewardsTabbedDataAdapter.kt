/*
 * Converts a points argument into RewardsTabbedViewModel using plain toString, so 1250 becomes
 * "1250", with no grouping or locale formatting.
 */
package com.tortevo.mobile.rewards.tabbed.adapter

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.tabbed.view.RewardsTabbedView
import com.tortevo.mobile.rewards.tabbed.viewmodel.RewardsTabbedViewModel

@ScreenScope
class RewardsTabbedDataAdapter(view: RewardsTabbedView) : Adapter<RewardsTabbedDataAdapterArguments, RewardsTabbedViewModel>(view) {
    override fun getViewModel(data: RewardsTabbedDataAdapterArguments): RewardsTabbedViewModel {
        val points = data.points.toString()
        return RewardsTabbedViewModel(points)
    }
}
