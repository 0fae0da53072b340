/*
 * Plain holder of values ready for display in a deal view; the price is an already styled Spanned,
 * and the nullable fields may be absent.
 */
package com.tortevo.mobile.deals.viewmodel

import android.text.Spanned

data class DealViewModel(
    val title: String,
    val timeLeft: String,
    val validTime: String,
    val priceText: Spanned,
    val isClaimed: Boolean,
    val imageUrl: String?,
    val description: String,
    val rulesAndRestrictions: String,
    val availability: String?,
    val promoCode: String?,
    val header: String?
)
