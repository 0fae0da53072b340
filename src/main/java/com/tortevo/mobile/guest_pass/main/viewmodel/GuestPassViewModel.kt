package com.tortevo.mobile.guest_pass.main.viewmodel

import android.graphics.drawable.Drawable

/** What the guest pass screen shows, read by ViewGuestPassBindingImpl. */
data class GuestPassViewModel(
    val title: String,
    val description: String,
    val referrerImageUrl: String?,
    val referrerTitle: String,
    val referrerAbbreviation: String,
    val isReferrerAbbreviationVisible: Boolean,
    val isReferrerVisible: Boolean,
    val icon: Drawable?,
    val iconBackground: Drawable?,
    val daysLeftProgress: Int,
    val daysExpired: String,
    val daysLeft: String,
    val inactiveGuestPassTitle: String,
    val inactiveGuestPassDescription: String,
    val activationCodeVisible: Boolean,
    val activateButtonText: String,
    val activateButtonEnabled: Boolean,
    val activateButtonVisible: Boolean,
    val isGuestPassActivated: Boolean,
    val isGuestPassInactive: Boolean,
    val barcode: String,
    val isBarcodeVisible: Boolean,
    val bottomTitle: String,
    val bottomButtonText: String,
    val isBottomButtonVisible: Boolean
)
