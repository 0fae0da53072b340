/*
 * User actions on the reminder: connect an app, or close it.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.presenter

interface ConnectedAppsReminderActionsListener {
    fun connectClicked()
    fun closeClicked()
}
