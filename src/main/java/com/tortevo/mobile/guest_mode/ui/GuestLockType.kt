package com.tortevo.mobile.guest_mode.ui

/** Why features are locked for the user, and so what the locked-features screen offers them. */
enum class GuestLockType {
    UPGRADE,
    CLUB_READY_GUEST,
    CLUB_READY_PROSPECT,
    ABC_PROSPECT,
    EGYM_IDP,
    OTHER
}
