package com.tortevo.mobile.my_account2.my_membership.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The account as GET .../info returns it; only the agreement part is read so far. */
data class MyAccountInfo(
        @JsonProperty("agreementInfo") val agreementInfo: MyAccountAgreementInfo? = null)
