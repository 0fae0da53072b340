/*
 * Dialogs and messages the redeem presenter can show.
 */
package com.tortevo.mobile.rewards.redeem.view

interface IRewardRedeemView {
    fun showRedeemConfirmationDialog()
    fun showRedeemedDialog()
    fun showRedeemFailedDialog()
    fun showGeneralError()
    fun showCodeCopiedMessage()
}
