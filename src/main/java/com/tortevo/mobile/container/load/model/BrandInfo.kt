package com.tortevo.mobile.container.load.model

import com.fasterxml.jackson.annotation.JsonProperty

/** A brand found by a club's name or code: its identifier and the kind of resources it loads. */
data class BrandInfo(@JsonProperty("brandIdentifier") val brandIdentifier: String,
                     @JsonProperty("resourceType") val resourceType: String)
