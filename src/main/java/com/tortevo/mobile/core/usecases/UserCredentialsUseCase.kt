/*
 * Persists the signed-in user's credentials across two stores. Username, password and session id
 * go through SecurePreferenceUtils, while profile fields go into the auth SharedPreferences.
 * loadUserCredentials rebuilds a UserCredentials from both, and saveUserCredentials writes them
 * back with the plain changes batched in one editor. The session id key carries the TortevoUrl
 * base as suffix, so each base keeps its own session. The current cached credentials and their
 * invalidation are delegated to TortevoApplication, and defineHomeClubName resolves a club name
 * through CompaniesDao.
 */
package com.tortevo.mobile.core.usecases

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.util.JsonUtils.convertHashMapToJSON
import com.tortevo.mobile.core.util.JsonUtils.convertJSONToHashMap
import com.tortevo.mobile.core.util.PreferenceUtils.getAuthPreferences
import com.tortevo.mobile.core.util.SecurePreferenceUtils.getString
import com.tortevo.mobile.core.util.SecurePreferenceUtils.putString

class UserCredentialsUseCase(
    private val context: Context,
    private val objectMapper: ObjectMapper,
    private val companiesDao: CompaniesDao,
) : IUserCredentialsUseCase {

    override fun loadUserCredentials(): UserCredentials? {
        val prefs = getAuthPreferences(context)

        // The uuid key marks that credentials were saved: without it nothing else is read and null
        // is returned.
        if (!prefs.contains(AUTH_KEY_UUID)) return null

        val credentials = UserCredentials()
        // A plain-preference value, if present, wins over the secure one, which is only the
        // default; saveUserCredentials removes the plain keys so later loads fall through to
        // secure storage.
        credentials.username = prefs.getString(AUTH_KEY_USER_NAME, getString(context, AUTH_KEY_USER_NAME, ""))
        credentials.password = prefs.getString(AUTH_KEY_PASSWORD, getString(context, AUTH_KEY_PASSWORD, ""))
        // With base B the key is auth_key_session_id followed by B, so after the base changes a
        // different key is read and the session is empty unless one was saved for that base.
        credentials.sessionId = prefs.getString(AUTH_KEY_SESSION_ID + TortevoUrl.getBase(), getString(context, AUTH_KEY_SESSION_ID + TortevoUrl.getBase(), ""))
        credentials.uuid = prefs.getString(AUTH_KEY_UUID, "")
        credentials.firstName = prefs.getString(AUTH_KEY_FIRST_NAME, "")
        credentials.lastName = prefs.getString(AUTH_KEY_LAST_NAME, "")
        credentials.isVerified = prefs.getBoolean(AUTH_KEY_VERIFIED, false)
        credentials.homeClubUuid = prefs.getString(AUTH_KEY_HOME_CLUB, "")
        credentials.homeClubName = prefs.getString(AUTH_KEY_HOME_CLUB_NAME, "")
        credentials.chainUuid = prefs.getString(AUTH_KEY_CHAIN_UUID, "")
        credentials.clubChainName = prefs.getString(AUTH_KEY_CLUB_CHAIN, "")
        credentials.timeZone = prefs.getString(AUTH_KEY_TIMEZONE, "")
        credentials.timeZoneOffset = prefs.getString(AUTH_KEY_TIMEZONE_OFFSET, "")
        // Profile completeness defaults to true, unlike the other flags, so a missing value counts
        // as complete.
        credentials.isProfileComplete = prefs.getBoolean(AUTH_KEY_PROFILE_COMPLETE, true)
        // Mapping data is cleared first so only the stored JSON fills it; a null result from
        // convertJSONToHashMap leaves the mapping empty.
        credentials.clearExternalMappingData()
        val externalMappingMap = convertJSONToHashMap(prefs.getString(AUTH_KEY_EXTERNAL_MAPPING_DATA, "{}"))
        if (externalMappingMap != null) {
            credentials.setExternalMappingMapData(externalMappingMap)
        }
        credentials.measurementUnit = prefs.getString(AUTH_KEY_MEASUREMENT_UNIT, "")
        credentials.setIsGuestUser(prefs.getBoolean(AUTH_KEY_GUEST_USER_FLAG, false))
        // Both custom-info entries are optional and parsed only when stored, with the target type
        // taken from the property or setter; malformed stored JSON makes readValue throw out of
        // this method.
        val qltCustomInfo = prefs.getString(AUTH_KEY_QLT_CUSTOM_FIELDS_INFO, null)
        if (qltCustomInfo != null) {
            credentials.qltCustomInfo = objectMapper.readValue(qltCustomInfo)
        }
        val loginCustomInfo = prefs.getString(AUTH_KEY_LOGIN_CUSTOM_FIELDS_INFO, null)
        if (loginCustomInfo != null) {
            credentials.setLoginCustomInfo(objectMapper.readValue(loginCustomInfo))
        }
        return credentials
    }

    /**
     * Delegates to the application instance's last-used credentials, which
     * invalidateUserCredentials invalidates through the same instance.
     */
    override val userCredentials: UserCredentials?
        get() = TortevoApplication.getInstance().lastUsedUserCredentials

    override fun invalidateUserCredentials() {
        TortevoApplication.getInstance().invalidateLastUsedUserCredentials()
    }

    override fun defineHomeClubName(homeClubUuid: String?): String? {
        // A null or empty uuid returns null without a query, and an unknown uuid also yields null
        // through the safe call.
        if (homeClubUuid.isNullOrEmpty()) return null

        val company = companiesDao.getCompanyByUuid(homeClubUuid)
        return company?.name
    }

    override fun saveUserCredentials(credentials: UserCredentials) {
        // All plain-preference changes are collected in this editor and take effect only at
        // apply() below; the secure writes do not use it.
        val editor = getAuthPreferences(context).edit()

        // Plain copies of username and password are dropped. Only the unsuffixed session id key is
        // removed here; the base-suffixed plain key is removed below.
        editor.remove(AUTH_KEY_USER_NAME)
        editor.remove(AUTH_KEY_PASSWORD)
        editor.remove(AUTH_KEY_SESSION_ID)

        // These secure values are the fallback that loadUserCredentials reads once the plain keys
        // are gone.
        putString(context, AUTH_KEY_USER_NAME, credentials.username)
        putString(context, AUTH_KEY_PASSWORD, credentials.password)
        putString(context, AUTH_KEY_SESSION_ID + TortevoUrl.getBase(), credentials.sessionId)

        // If the uuid is null, putString with null removes the key in SharedPreferences, and
        // loadUserCredentials then returns null.
        editor.putString(AUTH_KEY_UUID, credentials.uuid)
        editor.putString(AUTH_KEY_FIRST_NAME, credentials.firstName)
        editor.putString(AUTH_KEY_LAST_NAME, credentials.lastName)
        editor.putBoolean(AUTH_KEY_VERIFIED, credentials.isVerified)
        editor.putString(AUTH_KEY_HOME_CLUB, credentials.homeClubUuid)
        editor.putString(AUTH_KEY_HOME_CLUB_NAME, credentials.homeClubName)
        editor.putString(AUTH_KEY_CHAIN_UUID, credentials.chainUuid)
        editor.putString(AUTH_KEY_CLUB_CHAIN, credentials.clubChainName)
        editor.putString(AUTH_KEY_TIMEZONE, credentials.timeZone)
        editor.putString(AUTH_KEY_TIMEZONE_OFFSET, credentials.timeZoneOffset)
        editor.putBoolean(AUTH_KEY_PROFILE_COMPLETE, credentials.isProfileComplete)
        editor.putString(AUTH_KEY_EXTERNAL_MAPPING_DATA, convertHashMapToJSON(credentials.externalMappingMap))
        editor.putString(AUTH_KEY_MEASUREMENT_UNIT, credentials.measurementUnit)
        // The session id is kept only in secure storage; any plain copy is dropped so
        // loadUserCredentials reads the secure value.
        editor.remove(AUTH_KEY_SESSION_ID + TortevoUrl.getBase())
        editor.putBoolean(AUTH_KEY_GUEST_USER_FLAG, credentials.isGuestUser)
        // Custom info is written only when present; a null value leaves any previously saved JSON
        // in place, so a later load still reads it.
        if (credentials.qltCustomInfo != null) {
            editor.putString(AUTH_KEY_QLT_CUSTOM_FIELDS_INFO, objectMapper.writeValueAsString(credentials.qltCustomInfo))
        }
        if (credentials.loginCustomInfo != null) {
            editor.putString(AUTH_KEY_LOGIN_CUSTOM_FIELDS_INFO, objectMapper.writeValueAsString(credentials.loginCustomInfo))
        }

        // apply() makes the new values visible to in-memory reads at once and writes them to disk
        // asynchronously.
        editor.apply()
    }

    /**
     * These strings are the stored preference names; changing one leaves values saved under the
     * old name unread.
     */
    private companion object {
        private const val AUTH_KEY_USER_NAME = "auth_key_user_name"
        private const val AUTH_KEY_PASSWORD = "auth_key_password"
        private const val AUTH_KEY_SESSION_ID = "auth_key_session_id"
        private const val AUTH_KEY_UUID = "auth_key_uuid"
        private const val AUTH_KEY_FIRST_NAME = "auth_key_first_name"
        private const val AUTH_KEY_LAST_NAME = "auth_key_last_name"
        private const val AUTH_KEY_VERIFIED = "auth_key_verified"
        private const val AUTH_KEY_HOME_CLUB = "auth_key_home_club"
        private const val AUTH_KEY_HOME_CLUB_NAME = "auth_key_home_club_name"
        private const val AUTH_KEY_CHAIN_UUID = "auth_key_chain_uuid"
        private const val AUTH_KEY_CLUB_CHAIN = "auth_key_club_chain"
        private const val AUTH_KEY_TIMEZONE = "auth_key_timezone"
        private const val AUTH_KEY_TIMEZONE_OFFSET = "auth_key_timezone_offset"
        private const val AUTH_KEY_PROFILE_COMPLETE = "auth_key_profile_complete"
        private const val AUTH_KEY_EXTERNAL_MAPPING_DATA = "auth_key_external_mapping_data"
        private const val AUTH_KEY_MEASUREMENT_UNIT = "auth_key_measurement_unit"
        private const val AUTH_KEY_GUEST_USER_FLAG = "auth_key_guest_user"
        private const val AUTH_KEY_QLT_CUSTOM_FIELDS_INFO = "auth_key_qlt_custom_info"
        private const val AUTH_KEY_LOGIN_CUSTOM_FIELDS_INFO = "auth_key_login_custom_info"
    }
}
