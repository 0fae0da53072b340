/*
 * Where the rating sheet goes next: back, to the opt-out sheet, or to the thanks sheet.
 */
package com.tortevo.mobile.rate_club_visit.v2.navigation

interface IRateClubVisitNavigationV2 {
    fun goBack()
    fun goToOptOutScreen()
    fun goToThanksScreen(isPositiveFeedback: Boolean, message: String, yelpMobileUrl: String, yelpWebUrl: String)
}
