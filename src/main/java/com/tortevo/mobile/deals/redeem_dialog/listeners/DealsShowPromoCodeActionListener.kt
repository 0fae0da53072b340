/*
 * Redeem actions: show the promo code as a barcode, or report the deal used.
 */
package com.tortevo.mobile.deals.redeem_dialog.listeners

import com.google.zxing.BarcodeFormat

interface DealsShowPromoCodeActionListener {
    fun showPromoCodeDetails(barcode: String, format: BarcodeFormat)

    fun onDealUsed()
}
