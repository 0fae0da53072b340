package com.tortevo.mobile.my_account2.my_membership.model

import com.fasterxml.jackson.annotation.JsonProperty

/** A card stored for payments; [number] holds its last digits only. */
data class MyAccountPaymentMethod(
        @JsonProperty("type") val type: String? = null,
        @JsonProperty("number") val number: String? = null,
        @JsonProperty("cardId") val cardId: String? = null,
        @JsonProperty("provider") val provider: Provider? = null) {

    enum class Provider { MASTERCARD, VISA, DISCOVER, AMERICAN_EXPRESS }
}
