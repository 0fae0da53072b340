package com.tortevo.mobile.my_account2.my_membership.viewmodel

/** The hub: who the account is, its membership and next payment, the user's sessions, and which buttons apply. */
data class MyMembershipViewModel(
    val name: String,
    val membership: String,
    val nextPayment: String,
    val sessions: String,
    val areSessionsVisible: Boolean,
    val isAccountDetailsEnabled: Boolean,
    val isAgreementEnabled: Boolean,
    val isPayDuesVisible: Boolean
)
