package com.tortevo.mobile.my_account2.oauth.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Which of the optional sign-up fields the server asks for. */
data class MicoAccountCreationFields(
        @JsonProperty("postalCode") val postalCode: Boolean = false,
        @JsonProperty("email") val email: Boolean = false)
