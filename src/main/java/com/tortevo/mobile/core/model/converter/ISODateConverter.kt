package com.tortevo.mobile.core.model.converter

import com.fasterxml.jackson.databind.util.StdConverter
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter

/** Rewrites an ISO 8601 date-time given with any offset as UTC text ("2024-01-05T10:00:00Z"). */
class ISODateConverter : StdConverter<String, String>() {
    override fun convert(value: String): String = ISO8601DateFormatter.format(ISO8601DateFormatter.parse(value))
}
