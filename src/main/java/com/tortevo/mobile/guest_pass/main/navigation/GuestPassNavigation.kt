/*
 * Where the guest pass screen can send the user: the barcode screen, Google Pay or its store page,
 * sign-up and account screens, the dialer, or a support e-mail.
 */
package com.tortevo.mobile.guest_pass.main.navigation

import com.google.zxing.BarcodeFormat

interface GuestPassNavigation {
    fun goToBarcodeScreen(barcode: String, barcodeFormat: BarcodeFormat)

    fun goBack()

    fun goToGooglePay(uri: String)

    fun goToPlayMarket(appPackage: String)

    fun goToJoinNowScreen()

    fun goToRegistrationScreen()

    fun goToUpdateAccountScreen()

    fun goToDialApp(phoneNumber: String)

    fun sendEmailToSupport(supportEmail: String, chainName: String, time: String, uuid: String)
}
