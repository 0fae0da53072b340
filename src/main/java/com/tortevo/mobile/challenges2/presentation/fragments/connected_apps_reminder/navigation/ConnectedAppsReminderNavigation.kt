/*
 * Actions the presenter can ask the reminder screen to perform.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.navigation

interface ConnectedAppsReminderNavigation {
    fun goToConnectedApps(appsFilter: List<String>)
    fun close()
}
