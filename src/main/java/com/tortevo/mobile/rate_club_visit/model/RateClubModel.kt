package com.tortevo.mobile.rate_club_visit.model

import com.tortevo.mobile.core.model.Company

/** What the rating sheet is about: the class (null for a club visit), its club, and whether the club may be changed. */
data class RateClubModel(val classForFeedback: ClassForFeedback?, val company: Company, val changeClubAllowed: Boolean)
