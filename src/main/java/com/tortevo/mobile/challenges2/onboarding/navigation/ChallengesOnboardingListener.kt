package com.tortevo.mobile.challenges2.onboarding.navigation

/** Told by each step when the user has passed it. */
interface ChallengesOnboardingListener {
    fun onPrivacyPolicyCompleted()

    fun onProfilePrivacyCompleted()

    fun onConnectedAppsCompleted()
}
