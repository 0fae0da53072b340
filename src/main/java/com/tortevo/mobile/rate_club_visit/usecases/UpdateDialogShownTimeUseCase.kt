package com.tortevo.mobile.rate_club_visit.usecases

import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig

/** Records when the rating sheet was last shown; the blackout counts from it. */
class UpdateDialogShownTimeUseCase(private val systemUtils: ISystemUtils, private val dialogConfig: IPreference<RateClubVisitDialogConfig>) {
    fun updateDialogShownTime() = dialogConfig.set(RateClubVisitDialogConfig(systemUtils.currentTime()))
}
