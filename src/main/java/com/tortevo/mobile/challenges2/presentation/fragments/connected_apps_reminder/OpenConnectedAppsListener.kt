/*
 * Callback for opening the connected apps screen from the reminder.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder

interface OpenConnectedAppsListener {
    fun onOpenConnectedApps()
}
