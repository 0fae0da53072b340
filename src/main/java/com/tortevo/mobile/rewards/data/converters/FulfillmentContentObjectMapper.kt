package com.tortevo.mobile.rewards.data.converters

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule

class FulfillmentContentConverter {

    private val objectMapper by lazy {
        ObjectMapper().apply {
            // JSON properties with no matching field are ignored rather than failing
            // deserialization.
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            registerModule(KotlinModule())
        }
    }
}
