/*
 * Turns tab features into tab view models. Each tab's id is used as the group key to fetch that
 * tab's features from the repository, and a missing title becomes an empty string.
 */
package com.tortevo.mobile.dashboard3.screen.adapter

import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.presentation.view.IDataView2
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.dashboard3.IDashboardTabFeature
import com.tortevo.mobile.dashboard3.screen.viewmodel.Dashboard3TabViewModel

/** The tabs, each with the features of its group (the group is the tab's id) as its widgets. */
class Dashboard3TabsAdapter(
    view: IDataView2<List<Dashboard3TabViewModel>>,
    private val featuresRepository: IFeaturesRepository
) : Adapter<List<IDashboardTabFeature>, List<Dashboard3TabViewModel>>(view) {

    /**
     * Features are sorted by position, with null counted as 0. For example, positions [3, null, 1]
     * order as null, 1, 3. sortedBy is stable, so ties keep repository order.
     */
    override fun getViewModel(tabs: List<IDashboardTabFeature>): List<Dashboard3TabViewModel> = tabs.map { tab ->
        Dashboard3TabViewModel(tab.id(), tab.title().orEmpty(),
            featuresRepository.getFeaturesByGroup(tab.id()).sortedBy { it.position().orZero() })
    }
}
