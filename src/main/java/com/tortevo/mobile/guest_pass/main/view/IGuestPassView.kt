/*
 * States the guest pass screen can show, from progress and errors to the barcode failure message
 * and the Google Pay button.
 */
package com.tortevo.mobile.guest_pass.main.view

interface IGuestPassView {
    fun showProgress()

    fun showContent()

    fun showError()

    fun showNoInternetError()

    fun showActivationCodeError()

    fun showBarcodeRenderFailedMessage(supportEmail: String)

    fun setSaveToGooglePayButtonInvisible()

    fun showSaveToGooglePayButton()
}
