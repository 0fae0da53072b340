package com.tortevo.mobile.core.util

import android.content.Context
import android.content.SharedPreferences

/** Preferences kept apart per user, so one user's settings never reach another signed in on the device. */
object ModularizedPreferenceUtils {
    fun getUserSpecificPreferences(context: Context, userUuid: String): SharedPreferences =
        context.getSharedPreferences("user_prefs_$userUuid", Context.MODE_PRIVATE)
}
