/*
 * Renders one deal list row: after the base setup it gives the timestamp image a translucent black
 * tint and forwards taps anywhere on the row to the listener to open that deal's details.
 */
package com.tortevo.mobile.deals.list.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.graphics.ColorUtils
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.deals.R
import com.tortevo.mobile.deals.databinding.ListItemDealBinding
import com.tortevo.mobile.deals.list.listeners.ClaimedDealItemActionListener
import com.tortevo.mobile.deals.viewmodel.DealViewModel

class DealItemView :
    DataBindingView<ListItemDealBinding, DealViewModel, ClaimedDealItemActionListener>(R.layout.list_item_deal) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // 60*255/100 is integer math giving alpha 153, about 60% opaque black.
        binding.imageTimestamp.backgroundTintList = ColorStateList.valueOf(
            ColorUtils.setAlphaComponent(
                Color.BLACK,
                60*255/100
            )
        )
        rootView.setOnClickListener {
            actionsListener?.openDealDetails(this)
        }
    }
}
