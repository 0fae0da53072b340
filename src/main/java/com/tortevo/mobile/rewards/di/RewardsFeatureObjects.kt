package com.tortevo.mobile.rewards.di

import androidx.room.Room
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
import com.tortevo.mobile.rewards.data.RewardsDatabase
import com.tortevo.mobile.rewards.data.migration_1_2
import com.tortevo.mobile.rewards.welcome.usecase.RewardsWelcomeUseCase
import javax.inject.Provider
import kotlinx.coroutines.MainScope

/**
 * The rewards area's shared objects, for the signed-in user: its client, its database and the
 * preferences that the widget and the screens share (kept with the user's sign-in preferences, so
 * logout forgets them).
 */
class RewardsFeatureObjects(private val application: TortevoApplication, private val component: ApplicationComponent) {

    val database: RewardsDatabase by lazy {
        Room.databaseBuilder(application, RewardsDatabase::class.java, "rewards.db").addMigrations(migration_1_2()).build()
    }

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

    fun welcomeUseCase() = RewardsWelcomeUseCase(MainScope(), rewardsApi(), Provider { component.networkInfo().get() },
            welcomeScreenShownPreference(), rewardsPointsPreference())
}
