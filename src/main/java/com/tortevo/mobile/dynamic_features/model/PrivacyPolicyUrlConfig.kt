/*
 * Jackson model holding a privacy policy URL read from JSON key "url", possibly null.
 */
package com.tortevo.mobile.dynamic_features.model

import com.fasterxml.jackson.annotation.JsonProperty

data class PrivacyPolicyUrlConfig(@JsonProperty("url") val url: String?)
