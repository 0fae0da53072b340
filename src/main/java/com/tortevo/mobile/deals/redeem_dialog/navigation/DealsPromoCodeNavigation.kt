/*
 * Opens the full-screen barcode screen for a promo code by starting the activity whose intent
 * ITortevoIntentsFactory builds from the barcode value and format.
 */
package com.tortevo.mobile.deals.redeem_dialog.navigation

import android.app.Activity
import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.core.util.ITortevoIntentsFactory

/**
 * Promo code screen navigation implementation.
 */
class DealsPromoCodeNavigation(
        private val activity: Activity,
        private val tortevoIntentsFactory: ITortevoIntentsFactory
) : IDealsPromoCodeNavigation {

    override fun goToPromoCodeScreen(barcode: String, format: BarcodeFormat) {
        activity.startActivity(tortevoIntentsFactory.fullScreenBarcodeIntent(barcode, format))
    }
}
