package com.tortevo.mobile.rewards.di

import com.fasterxml.jackson.core.type.TypeReference
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.client.RewardsClient

/**
 * The rewards area's shared objects, for the signed-in user: its client and the preferences that the
 * widget and the screens share (kept with the user's sign-in preferences, so logout forgets them).
 */
class RewardsFeatureObjects(private val application: TortevoApplication, private val component: ApplicationComponent) {

    fun rewardsApi(): RewardsApi =
            RewardsClient(component.userCredentialsUseCase().userCredentials, component.okHttpClient(), component.objectMapper())

    /** The points balance last read from the server, or as lowered by a claim. */
    fun rewardsPointsPreference(): IPreference<Int> = Preference(PreferenceUtils.getAuthPreferences(application),
            "REWARDS_POINTS", ObjectMapperAdapter(component.objectMapper(), object : TypeReference<Int>() {}))

    /** False until the user has joined the program on the welcome screen. */
    fun welcomeScreenShownPreference(): IPreference<Boolean> = Preference(PreferenceUtils.getAuthPreferences(application),
            "REWARDS_WELCOME_SCREEN_SHOWN", BooleanMapperAdapter(), false)

    fun widgetIntroWasProcessedPreference(): IPreference<Boolean> = Preference(PreferenceUtils.getAuthPreferences(application),
            "REWARDS_WIDGET_INTRO_WAS_PROCESSED", BooleanMapperAdapter(), false)
}
