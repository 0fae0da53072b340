package com.tortevo.mobile.core.permissions.intefaces

/** Asks Android for runtime permissions on behalf of a screen. */
interface PermissionsProvider {
    fun isGranted(permission: String): Boolean

    fun requestPermissions(permissions: Array<String>, requestCode: Int)

    fun shouldShowRationale(permission: String): Boolean
}
