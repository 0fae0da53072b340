package com.tortevo.mobile.register

/** Where the sign-up flow was opened from; the register screen reads it from its extras. */
object NavigationScenario {
    const val SCENARIO_FROM_GUESTPASS_EXPIRED_SCREEN = "scenarioFromGuestPassExpiredScreen"
}
