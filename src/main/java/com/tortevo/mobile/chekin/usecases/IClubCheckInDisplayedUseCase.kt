package com.tortevo.mobile.chekin.usecases

interface IClubCheckInDisplayedUseCase {
    /** Records now as the time the dashboard was shown, for the rate-club-visit rules. */
    fun setDashboardCheckInDisplayed()
}
