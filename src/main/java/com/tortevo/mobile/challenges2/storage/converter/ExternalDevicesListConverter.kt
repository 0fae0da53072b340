/*
 * Serializes a mutable list of ExternalDevice to JSON text and parses it back. Its private Jackson
 * ObjectMapper gets the Kotlin module in the init block at construction, before either method can
 * be called on the instance.
 */
package com.tortevo.mobile.challenges2.storage.converter

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.challenges2.model.ExternalDevice

@Suppress("unused")
class ExternalDevicesListConverter {

    private val objectMapper: ObjectMapper = ObjectMapper()

    init {
        objectMapper.registerModule(KotlinModule.Builder().build())
    }

    fun fromString(string: String): MutableList<ExternalDevice> = objectMapper.readValue(string)

    fun toString(value: MutableList<ExternalDevice>): String = objectMapper.writeValueAsString(value)
}
