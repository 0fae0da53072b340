/*
 * Exposes five keys of the auth preferences as typed IPreference values. Four are stored as JSON
 * through the given mapper; opt-out uses a boolean adapter. Each instance builds its own
 * Preference objects.
 */
package com.tortevo.mobile.rate_club_visit.usecases

import android.content.Context
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.chekin.model.CheckInDisplayInfo
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig

/**
 * The signed-in user's rate-club-visit settings, kept in the auth preferences so logout forgets
 * them. The frequency counts start at 1 and opt-out at false.
 */
class RateClubVisitPreferences(context: Context, private val mapper: ObjectMapper) {
    private val prefs = PreferenceUtils.getAuthPreferences(context)

    /**
     * Key strings must stay as they are, or values stored under an old key are no longer read. No
     * default is given here, unlike the counts below.
     */
    val dialogConfig: IPreference<RateClubVisitDialogConfig> =
        Preference(prefs, "RATE_CLUB_VISIT_DIALOG_CONFIG", json(object : TypeReference<RateClubVisitDialogConfig>() {}))
    val checkInDisplayInfo: IPreference<CheckInDisplayInfo> =
        Preference(prefs, "CHECK_IN_DISPLAY_INFO", json(object : TypeReference<CheckInDisplayInfo>() {}))
    /**
     * Defaults to 1. OptOutUseCase also reads a missing value as 1, so it offers the opt-out only
     * from 2 up.
     */
    val decreaseFrequencyCount: IPreference<Int> =
        Preference(prefs, "RATE_CLUB_VISIT_DECREASE_FREQUENCY_COUNT", json(object : TypeReference<Int>() {}), 1)
    val appearingFrequency: IPreference<Int> =
        Preference(prefs, "RATE_CLUB_VISIT_APPEARING_FREQUENCY", json(object : TypeReference<Int>() {}), 1)
    val optOut: IPreference<Boolean> = Preference(prefs, "RATE_CLUB_VISIT_OPT_OUT", BooleanMapperAdapter(), false)

    /**
     * The TypeReference keeps the generic type, so the mapper reads each value back as its
     * declared type.
     */
    private fun <T> json(type: TypeReference<T>) = ObjectMapperAdapter(mapper, type)
}
