/*
 * Holds the welcome texts that Jackson reads from JSON, one property for each JSON key of the same
 * name.
 */
package com.tortevo.mobile.container.generic_welcome.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ContainerWelcomeConfig(@JsonProperty("title") val title: String,
                                  @JsonProperty("description") val description: String,
                                  @JsonProperty("callToAction") val callToAction: String)
