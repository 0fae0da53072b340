package com.tortevo.mobile.core.util

import android.content.Context
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Formats and parses dates for display, in the user's locale and time format. */
interface IDateTimeUseCase {
    /** "HH:mm" or "h:mm a", following the device's 24-hour setting. */
    val userTimeFormat: String
    fun formatDate(date: Date, timeZone: TimeZone, type: DateTimeUseCase.FormattingType): String
    fun formatDate(date: Date, timeZone: TimeZone, type: DateTimeUseCase.FormattingType, locale: Locale): String
    fun formatDate(date: Date, timeZone: TimeZone, pattern: String): String
    /** Null when [text] does not match [pattern]. */
    fun parseDate(text: String, pattern: String, timeZone: TimeZone, locale: Locale): Date?
    fun formatTime(context: Context, date: Date, timeZone: TimeZone): String
}
