package com.tortevo.mobile.core.util.iso

import java.util.Calendar

object ISODateFormatter {

    /** The calendar for an ISO 8601 date or date-time, or null when [text] is absent or unreadable. */
    @JvmStatic
    fun toCalendarSafely(text: String?): Calendar? = try {
        text?.let { Calendar.getInstance().apply { time = ISO8601DateFormatter.parse(it) } }
    } catch (e: RuntimeException) {
        null
    }
}
