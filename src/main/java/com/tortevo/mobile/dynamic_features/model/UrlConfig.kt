/*
 * Jackson model that exposes its url and LocaleUrl through ILocaleUrlConfig and reads an optional
 * FeatureConfig from the key "commonFeaturePreference".
 */
package com.tortevo.mobile.dynamic_features.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.tortevo.mobile.dynamic_features.seriializer.UrlConfigSerializer

/**
 * Jackson writes this type with UrlConfigSerializer instead of its default property writer.
 */
@JsonSerialize(using = UrlConfigSerializer::class)
data class UrlConfig(
    @JsonProperty("url") val url: String?,
    @JsonProperty("commonFeaturePreference") val featureConfig: FeatureConfig?,
    @JsonProperty("locale_url") val localeUrl: LocaleUrl?
) : ILocaleUrlConfig {

    override fun url(): String? {
        return url
    }

    override fun localeUrl(): LocaleUrl? {
        return localeUrl
    }
}
