package com.tortevo.mobile.rate_club_visit.v2.presentation

/** What the thanks sheet's view reports. */
interface IRateClubVisitThanksActionListenerV2 {
    fun requestClosing()
    fun copyMessageToClipboard()
    fun gotoYelp()
    fun goToGoogleMaps()
    fun goToTrustPilot()
    fun goToFacebook()
}
