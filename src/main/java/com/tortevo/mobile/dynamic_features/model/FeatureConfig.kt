package com.tortevo.mobile.dynamic_features.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The feature fields a URL config carries: its title and icons. */
data class FeatureConfig(
    @JsonProperty("title") val title: String?,
    @JsonProperty("iconUrl") val icon: String?,
    @JsonProperty("appTourIconUrl") val appTourIconUrl: String?
)
