/*
 * Tap callbacks of the check-in screen, implemented by ClubCheckinActivity.
 */
package com.tortevo.mobile.chekin.ui.barcode.listener

interface ICheckinBarcodeActionsListener {
    fun onMoreSelected()

    fun onBarcodeSelected()

    fun onGooglePaySelected()
}
