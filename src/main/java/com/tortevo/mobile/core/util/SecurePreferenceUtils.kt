/*
 * Reads and writes strings in one private preferences file. Writes use apply(), so readers see
 * them at once while the disk write happens later.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.content.SharedPreferences

/** Login secrets, kept in their own private preferences file. */
object SecurePreferenceUtils {
    private const val FILE = "secure_preferences"

    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String?): String? = prefs(context).getString(key, defaultValue)

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) = prefs(context).edit().putString(key, value).apply()

    /**
     * Internal so that PreferenceUtils can clear this file on logout.
     */
    internal fun prefs(context: Context): SharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
}
