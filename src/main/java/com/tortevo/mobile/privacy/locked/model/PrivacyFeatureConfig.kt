package com.tortevo.mobile.privacy.locked.model

/** One entry of the user's privacy config: the feature it covers and whether it is on. */
data class PrivacyFeatureConfig(
    val feature: String? = null,
    val enabled: Boolean? = null
)
