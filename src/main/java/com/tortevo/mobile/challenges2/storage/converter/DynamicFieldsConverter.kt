/*
 * Converts a mutable list of DynamicField to JSON text and back. It uses its own Jackson
 * ObjectMapper with the Kotlin module registered, so the two methods are inverse serializers for
 * keeping the list as a string.
 */
package com.tortevo.mobile.challenges2.storage.converter

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.challenges2.model.DynamicField

@Suppress("unused")
class DynamicFieldsConverter {

    private val objectMapper: ObjectMapper = ObjectMapper()

    init {
        objectMapper.registerModule(KotlinModule.Builder().build())
    }

    fun fromString(string: String): MutableList<DynamicField> = objectMapper.readValue(string)

    fun toString(fields: MutableList<DynamicField>): String = objectMapper.writeValueAsString(fields)
}
