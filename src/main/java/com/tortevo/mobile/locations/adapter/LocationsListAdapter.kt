/*
 * Shows every location as one kind of row. The single subadapter accepts all items, builds a
 * LocationListItemView for each, passes the item through unchanged as the row's view model and
 * gives rows no actions listener.
 */
package com.tortevo.mobile.locations.adapter

import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.locations.listener.ILocationListItemActionsListener
import com.tortevo.mobile.locations.view.LocationListItemView
import com.tortevo.mobile.locations.viewmodel.LocationListItemViewModel

/** The club rows of the locations screen. */
class LocationsListAdapter : MVPAdapter3<LocationListItemViewModel>() {

    override fun subadapters() = listOf(
        Subadapter.create({ _: LocationListItemViewModel -> true }, Transformator.Functional({ LocationListItemView() },
            { item: LocationListItemViewModel, _: Int -> item }, { _: LocationListItemViewModel -> null as ILocationListItemActionsListener? }))
    )
}
