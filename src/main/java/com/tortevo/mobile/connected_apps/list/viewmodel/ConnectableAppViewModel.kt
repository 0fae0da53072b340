/*
 * Binding data for one app row: name, icon, status, status text with its visibility, and last
 * sync.
 */
package com.tortevo.mobile.connected_apps.list.viewmodel

import com.tortevo.mobile.connected_apps.model.ConnectedAppStatus

data class ConnectableAppViewModel(
    val name: String,
    val iconUrl: String?,
    val statusTextVisibility: Int,
    val status: ConnectedAppStatus,
    val statusText: String,
    val lastSyncTime: String?
)
