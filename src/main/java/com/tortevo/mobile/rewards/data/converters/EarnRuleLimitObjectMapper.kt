package com.tortevo.mobile.rewards.data.converters

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule

class EarnRuleLimitConverter {

    private val objectMapper by lazy {
        ObjectMapper().apply {
            // Unknown JSON fields are skipped instead of making the whole read throw.
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            registerModule(KotlinModule())
        }
    }
}
