/*
 * Wraps the request code, permissions and grant results of one answer; Kotlin and Java callers
 * both build it through the static create.
 */
package com.tortevo.mobile.core.task.event

/** Android's answer to a permissions request. */
class PermissionsResultEvent private constructor(val requestCode: Int, val permissions: Array<String>, val grantResults: IntArray) {
    companion object {
        @JvmStatic
        fun create(requestCode: Int, permissions: Array<String>, grantResults: IntArray) =
            PermissionsResultEvent(requestCode, permissions, grantResults)
    }
}
