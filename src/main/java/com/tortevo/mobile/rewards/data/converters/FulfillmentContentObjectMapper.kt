/*
 * Lets Room keep a nullable list of FulfillmentValue in one text column by writing and reading it
 * as JSON through a lazily created Jackson mapper.
 */
package com.tortevo.mobile.rewards.data.converters

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.fasterxml.jackson.module.kotlin.readValue
import androidx.room.TypeConverter
import com.tortevo.mobile.rewards.model.FulfillmentValue

class FulfillmentContentConverter {

    private val objectMapper by lazy {
        ObjectMapper().apply {
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            // The Kotlin module lets Jackson build Kotlin classes through their constructors,
            // using parameter names and defaults.
            registerModule(KotlinModule.Builder().build())
        }
    }

    @TypeConverter
    fun toJson(value: List<FulfillmentValue>?): String? = value?.let { objectMapper.writeValueAsString(it) }

    @TypeConverter
    fun fromJson(json: String?): List<FulfillmentValue>? = json?.let { objectMapper.readValue(it) }
}
