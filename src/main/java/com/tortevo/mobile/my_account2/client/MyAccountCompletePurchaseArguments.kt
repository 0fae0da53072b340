package com.tortevo.mobile.my_account2.client

import com.fasterxml.jackson.annotation.JsonProperty

/** The body of a session purchase: the session package and the stored card that pays for it. */
data class MyAccountCompletePurchaseArguments(
        @JsonProperty("sessionId") val sessionId: String?,
        @JsonProperty("cardId") val cardId: String?)
