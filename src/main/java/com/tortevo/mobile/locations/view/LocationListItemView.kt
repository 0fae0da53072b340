/*
 * Renders one location row from a LocationListItemViewModel and dims its text when the item is
 * disabled. displayData lets the superclass bind the data first and only then sets opacity.
 */
package com.tortevo.mobile.locations.view

import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ListItemClubBinding
import com.tortevo.mobile.locations.listener.ILocationListItemActionsListener
import com.tortevo.mobile.locations.viewmodel.LocationListItemViewModel

class LocationListItemView : DataBindingView<ListItemClubBinding, LocationListItemViewModel, ILocationListItemActionsListener>(
    R.layout.list_item_club
) {

    override fun displayData(data: LocationListItemViewModel) {
        super.displayData(data)
        setupBackground(data)
    }

    private fun setupBackground(data: LocationListItemViewModel) {
        binding.run {
            // Both branches set all four alphas, so a view that last showed a disabled item
            // returns to full opacity when given an enabled one. The club name fades further, to
            // 0.4, than the other three at 0.5.
            if (data.isDisabled) {
                locationClubName.alpha = 0.4f
                locationAddressState.alpha = 0.5f
                locationAddressStreet.alpha = 0.5f
                locationDistance.alpha = 0.5f
            } else {
                locationClubName.alpha = 1f
                locationAddressState.alpha = 1f
                locationAddressStreet.alpha = 1f
                locationDistance.alpha = 1f
            }
        }
    }
}
