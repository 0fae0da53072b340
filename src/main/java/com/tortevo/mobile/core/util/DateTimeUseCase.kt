/*
 * Turns dates into display text by choosing a pattern from a FormattingType, the locale and the
 * device's 24-hour setting, then passing it with the time zone to DateTimeUtils. Parsing and
 * time-only formatting use their own formatters.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTimeUseCase(private val context: Context) : IDateTimeUseCase {

    /** Each type is a skeleton that the locale orders (or a fixed pattern); time types add the user's time. */
    enum class FormattingType(val skeleton: String, val withTime: Boolean = false, val fixed: Boolean = false) {
        DATE_MEDIUM("yMMMd"),
        DATE_MEDIUM_WITH_TIME("yMMMd", true),
        DATE_WITH_TIME("yMd", true),
        DATE_LONG_WITH_YEAR("yMMMM"),
        DATE_MEDIUM_WITH_DAY("MMMd"),
        DATE_MEDIUM_SHORT_DAY("yMMMd"),
        DAY_OF_WEEK_SHORT("EEE", fixed = true)
    }

    override val userTimeFormat: String
        get() = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"

    override fun formatDate(date: Date, timeZone: TimeZone, type: FormattingType) =
        formatDate(date, timeZone, type, Locale.getDefault())

    override fun formatDate(date: Date, timeZone: TimeZone, type: FormattingType, locale: Locale): String {
        // A time type appends the hour and minute fields. DATE_WITH_TIME on a 24-hour device gives
        // the skeleton "yMdHm", otherwise "yMdhm". Other types keep their skeleton as it is.
        val skeleton = type.skeleton + if (!type.withTime) "" else if (DateFormat.is24HourFormat(context)) "Hm" else "hm"
        // The locale then orders the skeleton's fields and adds separators. A fixed type such as
        // DAY_OF_WEEK_SHORT is used as the pattern unchanged.
        val pattern = if (type.fixed) skeleton else DateFormat.getBestDateTimePattern(locale, skeleton)
        return DateTimeUtils.formatDate(date, timeZone, pattern, locale)
    }

    override fun formatDate(date: Date, timeZone: TimeZone, pattern: String) = DateTimeUtils.formatDate(date, timeZone, pattern)

    override fun parseDate(text: String, pattern: String, timeZone: TimeZone, locale: Locale): Date? = try {
        // A new formatter is made on each call, because SimpleDateFormat holds parse state and is
        // not thread-safe.
        SimpleDateFormat(pattern, locale).apply { this.timeZone = timeZone }.parse(text)
    } catch (e: ParseException) {
        null
    }

    override fun formatTime(context: Context, date: Date, timeZone: TimeZone): String =
        DateFormat.getTimeFormat(context).apply { this.timeZone = timeZone }.format(date)
}
