/*
 * Display data for one app row in the migration section.
 */
package com.tortevo.mobile.connected_apps.list.viewmodel

data class ConnectableAppMigrationViewModel(val name: String, val iconUrl: String?)
