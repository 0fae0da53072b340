package com.tortevo.mobile.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {

    /** The zone of [id], or the device's zone when [id] is empty. */
    @JvmStatic
    fun getTimeZoneFromID(id: String?): TimeZone = if (id.isNullOrEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(id)

    @JvmStatic @JvmOverloads
    fun formatDate(date: Date, timeZone: TimeZone, pattern: String, locale: Locale = Locale.getDefault()): String =
        SimpleDateFormat(pattern, locale).apply { this.timeZone = timeZone }.format(date)
}
