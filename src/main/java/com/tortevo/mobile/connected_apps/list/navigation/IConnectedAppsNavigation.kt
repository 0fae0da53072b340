/*
 * Opens the Samsung Health prompt, given the feature the user came from.
 */
package com.tortevo.mobile.connected_apps.list.navigation

interface IConnectedAppsNavigation {
    fun goToSHealthPrompt(from: String?)
}
