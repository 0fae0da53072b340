/*
 * Reports the rating sheet's inputs to its presenter: stars, reasons, message, club change, submit
 * and close.
 */
package com.tortevo.mobile.rate_club_visit.presentation

interface IRateClubVisitReasonsActionListener {
    fun submit(message: String)
    fun rateChanged(rate: Int)
    fun feedbackMessageChanged()
    fun selectedReasonsUpdated(selectedCount: Int)
    fun onReasonToggle(reason: String)
    fun onChangeClub()
    fun requestClosing()
}
