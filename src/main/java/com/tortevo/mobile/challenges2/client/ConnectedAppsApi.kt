package com.tortevo.mobile.challenges2.client

import com.tortevo.mobile.challenges2.model.connected_app.ConnectedApp

interface ConnectedAppsApi {
    /** The apps the user can link, each with its linking status. */
    fun getConnectedApps(): List<ConnectedApp>
}
