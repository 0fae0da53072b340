/*
 * Deals list actions: open a deal's details from the current view, redeem a deal, plus the
 * inherited promo code actions.
 */
package com.tortevo.mobile.deals.list.listeners

import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.deals.model.Deal
import com.tortevo.mobile.deals.redeem_dialog.listeners.DealsShowPromoCodeActionListener

interface DealsListActionsListener : DealsShowPromoCodeActionListener {
    fun openDealDetails(currentView: BaseView<*>, data: Deal)

    fun redeemDeal(deal: Deal)
}
