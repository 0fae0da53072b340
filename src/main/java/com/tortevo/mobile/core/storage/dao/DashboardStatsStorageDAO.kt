package com.tortevo.mobile.core.storage.dao

import android.content.Context

/** The dashboard's stored statistics, kept on the device until [cleanup] at logout. */
class DashboardStatsStorageDAO(context: Context) {
    private val prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun cleanup() = prefs.edit().clear().apply()

    private companion object {
        const val FILE = "dashboard_stats"
    }
}
