/*
 * Closes the opt-out sheet; the sheet implements it with dismiss.
 */
package com.tortevo.mobile.rate_club_visit.navigation

interface IRateClubVisitOptOutNavigation {
    fun goBack()
}
