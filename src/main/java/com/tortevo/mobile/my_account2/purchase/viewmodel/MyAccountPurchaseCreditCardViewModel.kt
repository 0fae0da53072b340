package com.tortevo.mobile.my_account2.purchase.viewmodel

import android.graphics.drawable.Drawable

/** One stored card: its type text or provider logo, and its masked number. */
data class MyAccountPurchaseCreditCardViewModel(
    val type: String,
    val showType: Boolean,
    val logo: Drawable?,
    val showLogo: Boolean,
    val number: String,
    val cardId: String
)
