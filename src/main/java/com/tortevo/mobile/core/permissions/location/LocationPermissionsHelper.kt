/*
 * Answers the location questions straight from the Android system each time a property is read.
 * Nothing is cached, so a change the user makes in system settings or permission dialogs shows on
 * the next read. The activity is needed for the rationale check, which the compat helper asks of
 * an Activity.
 */
package com.tortevo.mobile.core.permissions.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/** Reads the location setting and the fine-location permission of the app, for [activity]. */
class LocationPermissionsHelper(private val activity: Activity) : ILocationPermissionsHelper {

    /**
     * as? turns a missing service into null, which reads as false. LocationManagerCompat answers
     * on older API levels too.
     */
    override val isLocationSettingsEnabled: Boolean
        get() = (activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
                ?.let(LocationManagerCompat::isLocationEnabled) ?: false

    /**
     * Only fine location counts, so a user who granted just approximate location reads as not
     * granted.
     */
    override val isLocationPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * This is false before the first request and after the user chose not to be asked again, so it
     * cannot tell those two cases apart on its own.
     */
    override val shouldShowLocationRationale: Boolean
        get() = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
}
