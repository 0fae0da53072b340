package com.tortevo.mobile.rate_club_visit.navigation

import com.tortevo.mobile.rate_club_visit.model.ClassForFeedback

interface IRateClubVisitFeatureNavigation {
    /** Opens the rating sheet for [classForFeedback], or for the club visit when null. */
    fun goToRateClassVisit(classForFeedback: ClassForFeedback?)
}
