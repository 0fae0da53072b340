package com.tortevo.mobile.core.permissions.location

/** The state of the device's location: the setting and the app's permission. */
interface ILocationPermissionsHelper {
    val isLocationSettingsEnabled: Boolean

    val isLocationPermissionGranted: Boolean

    /** True when Android advises explaining why the permission is asked for before asking again. */
    val shouldShowLocationRationale: Boolean
}
