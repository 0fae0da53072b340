/*
 * Details-screen calls: open the redeem dialog, or confirm a redemption.
 */
package com.tortevo.mobile.deals.details.view

interface IDealDetailsView {
    fun showRedeemDialog()

    fun showRedeemSuccessfulAlert()
}
