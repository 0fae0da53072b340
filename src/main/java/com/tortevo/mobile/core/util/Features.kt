package com.tortevo.mobile.core.util

/** Features the app refers to by name; serverCode is the feature's type on the server. */
enum class Features(val serverCode: String) {
    RATE_CLUB_VISIT("rateClubVisit")
}
