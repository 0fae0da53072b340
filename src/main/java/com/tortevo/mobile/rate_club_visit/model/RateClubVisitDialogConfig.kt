package com.tortevo.mobile.rate_club_visit.model

/** When the rating sheet was last shown (ms). */
data class RateClubVisitDialogConfig(val lastShownTime: Long)
