/*
 * Taps on the thanks sheet: close, copy the message, or open a review site.
 */
package com.tortevo.mobile.rate_club_visit.v2.presentation

interface IRateClubVisitThanksActionListenerV2 {
    fun requestClosing()
    fun copyMessageToClipboard()
    fun gotoYelp()
    fun goToGoogleMaps()
    fun goToTrustPilot()
    fun goToFacebook()
}
