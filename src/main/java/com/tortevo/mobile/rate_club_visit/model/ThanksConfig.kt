package com.tortevo.mobile.rate_club_visit.model

/** What the thanks sheet was handed by the rating sheet. */
data class ThanksConfig(val positive: Boolean, val message: String?, val yelpMobileUrl: String?, val yelpWebUrl: String?)
