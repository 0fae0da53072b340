/*
 * Stamps the current time as the dashboard display time and keeps the stored check-in display
 * time, or 0 if nothing is stored; ClubCheckinActivity does the reverse and keeps the dashboard
 * time.
 */
package com.tortevo.mobile.chekin.usecases

import com.tortevo.mobile.chekin.model.CheckInDisplayInfo
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.util.ISystemUtils

class ClubCheckInDisplayedUseCase(
    private val checkInDisplayPreference: IPreference<CheckInDisplayInfo>,
    private val systemUtils: ISystemUtils
) : IClubCheckInDisplayedUseCase {

    override fun setDashboardCheckInDisplayed() {
        val checkInTime = checkInDisplayPreference.get()?.checkInDisplayTime() ?: 0L
        checkInDisplayPreference.set(CheckInDisplayInfo(checkInTime, systemUtils.currentTime()))
    }
}
