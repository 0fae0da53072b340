/*
 * User actions the guest pass view reports; the activity injector sets this listener from
 * module.provideActionsListener.
 */
package com.tortevo.mobile.guest_pass.main.presenter

interface GuestPassActionsListener {
    fun onInactiveActionButtonClick()

    fun onBarcodeClick()

    fun onRetryClick()

    fun onActivationCodeChanged(code: String)

    fun onBarcodeRenderFailed()

    fun onFailedRenderDialogDismiss()

    fun onSaveToGooglePayButtonClick()

    fun onBottomButtonClick()
}
