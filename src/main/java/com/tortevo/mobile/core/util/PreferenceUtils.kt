package com.tortevo.mobile.core.util

import android.content.Context
import android.content.SharedPreferences

/** The app's preference files: the signed-in user's (auth) and the device's, which outlives logout. */
object PreferenceUtils {
    private const val AUTH_FILE = "auth_preferences"
    private const val APP_FILE = "app_preferences"
    private const val KEY_LAST_USER_EMAIL = "last_user_email"
    private const val KEY_LAST_USER_NAME_STANDARD = "last_user_name_standard"

    @JvmStatic
    fun getAuthPreferences(context: Context): SharedPreferences = context.getSharedPreferences(AUTH_FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun setLastUserEmail(context: Context, email: String?) = putAppString(context, KEY_LAST_USER_EMAIL, email)

    @JvmStatic
    fun setLastUserNameStandard(context: Context, userName: String?) = putAppString(context, KEY_LAST_USER_NAME_STANDARD, userName)

    /** Forgets the signed-in user: the auth preferences and the stored secrets. */
    @JvmStatic
    fun clearUserRelatedPreferences(context: Context) {
        getAuthPreferences(context).edit().clear().apply()
        SecurePreferenceUtils.prefs(context).edit().clear().apply()
    }

    private fun putAppString(context: Context, key: String, value: String?) =
        context.getSharedPreferences(APP_FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply()
}
