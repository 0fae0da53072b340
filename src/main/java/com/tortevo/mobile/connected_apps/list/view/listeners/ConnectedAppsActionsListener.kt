/*
 * Callbacks for the connect, disconnect and migrate actions a user takes on one listed app.
 */
package com.tortevo.mobile.connected_apps.list.view.listeners

import com.tortevo.mobile.connected_apps.model.ConnectableApp

interface ConnectedAppsActionsListener {
    fun onConnectClicked(app: ConnectableApp)

    fun onDisconnectClicked(app: ConnectableApp)

    fun onMigrateClicked(app: ConnectableApp)
}
