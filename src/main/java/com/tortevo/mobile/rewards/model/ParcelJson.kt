package com.tortevo.mobile.rewards.model

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

/** Parcels the nested rewards models as their JSON form, the form the server sends them in. */
internal object ParcelJson {
    val mapper: ObjectMapper = ObjectMapper().registerKotlinModule()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    fun write(value: Any): String = mapper.writeValueAsString(value)
}
