/*
 * Lets the thanks presenter confirm a clipboard copy.
 */
package com.tortevo.mobile.rate_club_visit.v2.view

interface IRateClubVisitThanksView {
    fun showCopiedToClipboardMessage()
}
