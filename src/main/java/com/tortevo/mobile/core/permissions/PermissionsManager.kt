package com.tortevo.mobile.core.permissions

import android.content.pm.PackageManager
import com.tortevo.mobile.core.permissions.intefaces.PermissionsProvider
import com.tortevo.mobile.core.task.event.PermissionsResultEvent

/**
 * Checks runtime permissions and reports them to [callback]: those already granted at once, the
 * others after Android has asked the user. [requestCode] tells this manager's answers apart.
 */
class PermissionsManager(
    private val provider: PermissionsProvider,
    private val callback: PermissionsCallback,
    requestCode: Int?
) {
    private val requestCode = requestCode ?: DEFAULT_REQUEST_CODE

    interface PermissionsCallback {
        fun onPermissionsGranted(permissions: Collection<String>)

        /** [inFuture]: the user asked not to be asked again. */
        fun onPermissionsDenied(permissions: Collection<String>, inFuture: Boolean)
    }

    fun checkPermissions(permissions: Array<String>) {
        if (permissions.all(provider::isGranted)) {
            callback.onPermissionsGranted(permissions.toList())
        } else {
            provider.requestPermissions(permissions, requestCode)
        }
    }

    fun onPermissionsResultEvent(event: PermissionsResultEvent) {
        if (event.requestCode != requestCode) return
        val granted = event.permissions.filterIndexed { i, _ -> event.grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
        val denied = event.permissions.filterNot { it in granted }
        if (denied.isEmpty()) {
            callback.onPermissionsGranted(granted)
        } else {
            callback.onPermissionsDenied(denied, denied.none(provider::shouldShowRationale))
        }
    }

    private companion object {
        const val DEFAULT_REQUEST_CODE = 7001
    }
}
