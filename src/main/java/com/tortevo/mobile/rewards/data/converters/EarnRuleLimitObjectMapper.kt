/*
 * Converts a nullable list of EarnRuleLimit to and from a JSON string for Room, sharing one
 * Jackson mapper built on first use.
 */
package com.tortevo.mobile.rewards.data.converters

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.fasterxml.jackson.module.kotlin.readValue
import androidx.room.TypeConverter
import com.tortevo.mobile.rewards_ext.model.EarnRuleLimit

class EarnRuleLimitConverter {

    private val objectMapper by lazy {
        ObjectMapper().apply {
            // Keys the class lacks are skipped rather than failing the read.
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            registerModule(KotlinModule.Builder().build())
        }
    }

    @TypeConverter
    fun toJson(value: List<EarnRuleLimit>?): String? = value?.let { objectMapper.writeValueAsString(it) }

    /**
     * Null stays null; the list element type comes from the return type.
     */
    @TypeConverter
    fun fromJson(json: String?): List<EarnRuleLimit>? = json?.let { objectMapper.readValue(it) }
}
