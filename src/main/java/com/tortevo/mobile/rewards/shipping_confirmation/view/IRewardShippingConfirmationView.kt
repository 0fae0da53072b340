/*
 * Messages for the claim's outcome, and an invalid-field message given as text.
 */
package com.tortevo.mobile.rewards.shipping_confirmation.view

interface IRewardShippingConfirmationView {
    fun showFailedClaimErrorMessage()
    fun showSuccessClaimMessage()
    fun showInvalidFieldMessage(error: String)
}
