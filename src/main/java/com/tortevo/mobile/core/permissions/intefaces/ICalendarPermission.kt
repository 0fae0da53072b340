/*
 * Contract for starting a calendar permission check; it returns no result.
 */
package com.tortevo.mobile.core.permissions.intefaces

interface ICalendarPermission {
    fun checkCalendarPermission()
}
