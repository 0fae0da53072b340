package com.tortevo.mobile.core.model.features.dto

import com.fasterxml.jackson.annotation.JsonProperty

/** A feature as the server sends it; FeatureFactory.fromDTO turns it into a typed Feature. */
data class FeatureDto(
    val id: String,
    val type: String,
    val group: String? = null,
    val state: FeatureStateDto = FeatureStateDto(),
    val order: Int = 0,
    val span: Int = 1,
    val preferences: Map<String, Any?> = emptyMap(),
)

/** The feature's state for the user: locked, switched on by the user, and the privacy consent given. */
data class FeatureStateDto(
    @JsonProperty("locked") val isLocked: Boolean = false,
    @JsonProperty("enabledByExerciser") val isEnabledByExerciser: Boolean = true,
    val lockReason: String? = null,
    val privacyConsentStatus: String? = null,
)
