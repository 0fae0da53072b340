package com.tortevo.mobile.workouts.client

import com.tortevo.mobile.account_linking.model.ConnectedService
import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO

/** The user's fitness apps: the linkable apps, the services linked the old way, and their migration. */
interface WorkoutApi {
    fun connectedApps(): List<ConnectableAppDTO>

    fun oldConnectableApps(): List<ConnectedService>

    fun migrationDone(pmCode: String)
}
