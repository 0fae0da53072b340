package com.tortevo.mobile.core.model

/** The signed-in user's membership at their club: the check-in barcode, its type and when its contract was signed (ISO 8601). */
data class Membership(
    val barcode: String? = null,
    val membershipType: String? = null,
    val contractSignedDate: String? = null
)
