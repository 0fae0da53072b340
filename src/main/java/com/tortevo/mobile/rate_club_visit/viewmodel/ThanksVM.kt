package com.tortevo.mobile.rate_club_visit.viewmodel

/**
 * The thanks sheet's state; the defaults are empty texts with every site and sharing hidden.
 */
data class ThanksVM(
    val title: String = "",
    val message: String = "",
    val isGoogleMapsVisible: Boolean = false,
    val isTrustPilotVisible: Boolean = false,
    val isYelpVisible: Boolean = false,
    val isFacebookVisible: Boolean = false,
    val isShareVisible: Boolean = false
)
