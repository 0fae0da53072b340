/*
 * Builds PermissionsProvider objects on top of an Activity, using the AndroidX compat helpers so
 * that PermissionsManager can check, request and judge runtime permissions. Each getProvider call
 * returns a new anonymous provider that holds the activity. The outcome of a request goes to the
 * activity, not to the provider. PermissionsManager reads it only through
 * onPermissionsResultEvent.
 */
package com.tortevo.mobile.core.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tortevo.mobile.core.permissions.intefaces.PermissionsProvider

object PermissionsProvidersFactory {
    /** A provider that asks through [activity]; the answer reaches its onRequestPermissionsResult. */
    @JvmStatic
    fun getProvider(activity: Activity): PermissionsProvider = object : PermissionsProvider {
        // This is true only for PERMISSION_GRANTED. A denied permission, or one never asked for,
        // is false.
        override fun isGranted(permission: String) =
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

        // Returns at once. Android shows the dialog and later reports the answer to the activity
        // with the same requestCode.
        override fun requestPermissions(permissions: Array<String>, requestCode: Int) =
            ActivityCompat.requestPermissions(activity, permissions, requestCode)

        // This is also false before the first request. PermissionsManager treats false for every
        // denied permission as the user having chosen not to be asked again.
        override fun shouldShowRationale(permission: String) =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }
}
