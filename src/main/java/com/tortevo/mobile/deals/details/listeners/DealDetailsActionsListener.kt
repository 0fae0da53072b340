/*
 * Details-screen actions: going back, saving and redeeming, on top of the inherited promo code
 * actions.
 */
package com.tortevo.mobile.deals.details.listeners

import com.tortevo.mobile.deals.redeem_dialog.listeners.DealsShowPromoCodeActionListener

interface DealDetailsActionsListener : DealsShowPromoCodeActionListener {
    fun onBackPressed()

    fun saveDeal()

    fun redeemDeal()
}
