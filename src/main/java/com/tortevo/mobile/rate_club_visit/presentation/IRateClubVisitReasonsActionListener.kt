package com.tortevo.mobile.rate_club_visit.presentation

/** What the rating sheet's view reports. */
interface IRateClubVisitReasonsActionListener {
    fun submit(message: String)
    fun rateChanged(rate: Int)
    fun feedbackMessageChanged()
    fun selectedReasonsUpdated(selectedCount: Int)
    fun onReasonToggle(reason: String)
    fun onChangeClub()
    fun requestClosing()
}
