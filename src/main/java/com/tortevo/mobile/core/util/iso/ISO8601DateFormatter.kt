package com.tortevo.mobile.core.util.iso

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeParseException

/** ISO 8601 text for the server: written in UTC ("2024-01-05T10:00:00Z"), read with any offset. */
object ISO8601DateFormatter {

    @JvmStatic @JvmOverloads
    fun format(date: Date, withMillis: Boolean = false): String =
        SimpleDateFormat(if (withMillis) "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" else "yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    @JvmStatic
    fun format(millis: Long): String = format(Date(millis))

    /** Accepts a date-time with offset or a bare date (UTC midnight); throws ParseException on anything else. */
    @JvmStatic
    @Throws(ParseException::class)
    fun parse(text: String): Date {
        val instant = try {
            if (text.length == 10) LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant()
            else OffsetDateTime.parse(text).toInstant()
        } catch (e: DateTimeParseException) {
            throw ParseException(text, e.errorIndex)
        }
        return Date(instant.toEpochMilli())
    }
}
