package com.tortevo.mobile.rewards.feature

/** The rewards feature as the rewards screens read it. */
interface RewardsFeature {
    /** The program's terms on the web, when the club gives them as a link. */
    fun termsAndConditionsUrl(): String?
}
