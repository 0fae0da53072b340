/*
 * List screen calls: redeem dialog, redeemed notice, and data or empty state.
 */
package com.tortevo.mobile.deals.list.view

import com.tortevo.mobile.deals.model.Deal

interface IDealsListView {
    fun showRedeemDialog(deal: Deal)

    fun showDealRedeemed()

    fun showDataState()

    fun showEmptyState()
}
