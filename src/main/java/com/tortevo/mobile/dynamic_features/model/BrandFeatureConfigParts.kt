/*
 * Holds small config types: six field-less classes whose builders return a new empty instance, one
 * plain empty class, and two data classes with a single nullable value each, named for JSON by
 * @JsonProperty.
 */
package com.tortevo.mobile.dynamic_features.model

import com.fasterxml.jackson.annotation.JsonProperty

// The parts of BrandFeatureConfigs whose settings the app reads nowhere: each is built empty as its default.

class MigrateStandardizedFlowConfig {
    class Builder { fun build() = MigrateStandardizedFlowConfig() }
    companion object { @JvmStatic fun builder() = Builder() }
}

class SignInWebConfig {
    class Builder { fun build() = SignInWebConfig() }
    companion object { @JvmStatic fun builder() = Builder() }
}

class TrailPassConfig {
    class Builder { fun build() = TrailPassConfig() }
    companion object { @JvmStatic fun builder() = Builder() }
}

class JoinNowWelcomeConfig {
    class Builder { fun build() = JoinNowWelcomeConfig() }
    companion object { @JvmStatic fun builder() = Builder() }
}

class CanonicalMmsConfig {
    class Builder { fun build() = CanonicalMmsConfig() }
    companion object { @JvmStatic fun builder() = Builder() }
}

class SHealthConfig {
    class Builder { fun build() = SHealthConfig() }
    companion object { @JvmStatic fun builder() = Builder() }
}

class AdvancedPrivacyConfig

data class MobileApiUrlConfig(@JsonProperty("url") val url: String?)

data class DisclaimerConfig(@JsonProperty("text") val text: String?)
