/*
 * Jackson fills these two URLs from the JSON keys mobileUrl and webUrl.
 */
package com.tortevo.mobile.rate_club_visit.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ExternalDetails(@param:JsonProperty("mobileUrl") val mobileUrl: String,
                           @param:JsonProperty("webUrl") val webUrl: String)
