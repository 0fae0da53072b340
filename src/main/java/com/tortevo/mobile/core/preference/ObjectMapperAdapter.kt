/*
 * Converts values to and from JSON with Jackson. The TypeReference keeps generic types, such as a
 * list's element type, when reading back.
 */
package com.tortevo.mobile.core.preference

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

/** Stores values as JSON of the given type. */
class ObjectMapperAdapter<T>(private val mapper: ObjectMapper, private val type: TypeReference<T>) : PreferenceAdapter<T> {
    override fun toText(value: T): String = mapper.writeValueAsString(value)

    /**
     * readValue throws on malformed or mismatched JSON, and Preference.get does not catch it.
     */
    override fun fromText(text: String): T = mapper.readValue(text, type)
}
