package com.tortevo.mobile.my_account2.my_membership.model

import com.fasterxml.jackson.annotation.JsonProperty

/** One number field of the account as the server sends it: its value and whether the user may change it. */
data class MyAccountIntAttribute(
        @JsonProperty("value") val value: Int?,
        @JsonProperty("editable") val editable: Boolean = false)
