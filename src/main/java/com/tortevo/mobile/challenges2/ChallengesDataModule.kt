/*
 * Supplies the challenges feature's storage and network dependencies. It provides a Room database
 * file named "challenges2", DAOs taken from it, two JSON-backed preferences stored in per-user
 * shared preferences, and the API interfaces mapped to their client classes. The DAO providers
 * take the database as a parameter, so they depend on provideChallengesDatabase's result. The
 * database and DAO providers are annotated @ApplicationScope, while the preference and API
 * providers carry no scope annotation.
 */
package com.tortevo.mobile.challenges2

import android.content.Context

import androidx.room.Room

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.challenges2.client.ChallengesApi
import com.tortevo.mobile.challenges2.client.ChallengesClient
import com.tortevo.mobile.challenges2.client.ConnectedAppsApi
import com.tortevo.mobile.challenges2.client.ConnectedAppsClient
import com.tortevo.mobile.challenges2.client.SocialActivityApi
import com.tortevo.mobile.challenges2.client.SocialActivityClient
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedApp
import com.tortevo.mobile.challenges2.storage.ChallengesDatabase
import com.tortevo.mobile.challenges2.storage.migration_1_2
import com.tortevo.mobile.challenges2.storage.migration_2_3
import com.tortevo.mobile.challenges2.storage.dao.ChallengeDao
import com.tortevo.mobile.challenges2.storage.dao.ChallengeParticipantDao
import com.tortevo.mobile.challenges2.storage.dao.ChallengePrizeDao
import com.tortevo.mobile.challenges2.storage.dao.ChallengeProgressHistoryDao
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils
import com.tortevo.mobile.inject.scopes.ApplicationScope

class ChallengesDataModule {
    @ApplicationScope
    fun provideChallengesDatabase(context: Context): ChallengesDatabase {
        // Room runs the listed migrations in sequence when an older file is opened. For example, a
        // version 1 file goes through migration_1_2 and then migration_2_3. Without a migration
        // path from a stored version to the current one, Room fails when opening the database,
        // because no destructive fallback is configured.
        return Room.databaseBuilder(
            context,
            ChallengesDatabase::class.java, "challenges2"
        ).addMigrations(migration_1_2(), migration_2_3())
            .build()
    }

    @ApplicationScope
    fun provideChallengeDao(database: ChallengesDatabase): ChallengeDao = database.challengeDao()

    @ApplicationScope
    fun provideChallengePrizeDao(database: ChallengesDatabase): ChallengePrizeDao = database.challengePrizeDao()

    @ApplicationScope
    fun provideChallengeProgressHistoryDao(database: ChallengesDatabase): ChallengeProgressHistoryDao =
        database.challengeProgressHistoryDao()

    @ApplicationScope
    fun provideChallengeParticipantsDao(database: ChallengesDatabase): ChallengeParticipantDao =
        database.challengeParticipantDao()

    /**
     * Stores the connected-apps list as JSON under its own key in the user-specific preferences.
     * The anonymous TypeReference subclass keeps the generic type List<ConnectedApp> available at
     * runtime, so Jackson reads the elements as ConnectedApp and not as plain maps. If nothing is
     * stored, the value is emptyList().
     */
    fun provideConnectedAppsPref(
        context: Context,
        userCredentials: UserCredentials?,
        mapper: ObjectMapper,
    ): IPreference<List<ConnectedApp>> =
        Preference(
            prefs = ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid ?: ""),
            prefKey = "CHALLENGES2_CONNECTED_APPS",
            adapter = ObjectMapperAdapter(mapper, object : TypeReference<List<ConnectedApp>>() {}),
            default = emptyList()
        )

    /**
     * Stored in the same user-specific preferences as the list, under a different key. Jackson
     * writes map keys as JSON strings, and the TypeReference lets them be read back as Long. For
     * example, the entry 5 to 2 is saved as {"5":2} and restored as 5L to 2. The default is
     * emptyMap().
     */
    fun provideConnectedAppsReminderSkipCounter(
        context: Context,
        userCredentials: UserCredentials?,
        mapper: ObjectMapper,
    ): IPreference<Map<Long, Int>> =
        Preference(
            prefs = ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid ?: ""),
            prefKey = "CHALLENGES2_CONNECTED_APPS_REMINDER_SKIP_COUNTER",
            adapter = ObjectMapperAdapter(mapper, object : TypeReference<Map<Long, Int>>() {}),
            default = emptyMap()
        )

    /**
     * Each API interface is bound to its client simply by returning the same object. Code that
     * asks for ChallengesApi, ConnectedAppsApi or SocialActivityApi receives the matching client
     * instance.
     */
    fun provideChallengesApi(challengesClient: ChallengesClient): ChallengesApi = challengesClient

    fun provideConnectedAppsApi(connectedAppsClient: ConnectedAppsClient): ConnectedAppsApi = connectedAppsClient

    fun provideSocialActivityApi(socialActivityClient: SocialActivityClient): SocialActivityApi = socialActivityClient
}
