package com.tortevo.mobile.guest_pass.model

/** The user's guest pass as the server gives it: its state, what it counts and how much is left. */
data class GuestPassConfig(
    val status: PassStatus? = null,
    val passType: PassType? = null,
    val remain: Int = 0,
    val total: Int = 0,
    val referrerInfo: ReferrerInfo? = null
) {
    enum class PassStatus { ACTIVE, EXPIRED, NONE }

    enum class PassType { DAYS, VISITS }

    /** The member who invited the guest. */
    data class ReferrerInfo(val firstName: String? = null, val lastName: String? = null, val avatar: String? = null)
}
