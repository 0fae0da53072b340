/*
 * Leaves the thanks sheet, opens Yelp, or opens a web page.
 */
package com.tortevo.mobile.rate_club_visit.navigation

interface IRateClubVisitThanksNavigation {
    fun goBack()
    fun gotoYelp(uri: String?)
    fun openBrowser(url: String)
}
