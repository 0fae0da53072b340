/*
 * Contract for starting a phone permission check; it returns no result.
 */
package com.tortevo.mobile.core.permissions.intefaces

interface IPhonePermission {
    fun checkPhonePermission()
}
