/*
 * The screens the onboarding presenter opens; the apps step gets the accepted app names.
 */
package com.tortevo.mobile.challenges2.onboarding.navigation

interface ChallengesOnboardingNavigation {
    fun openPrivacyPolicy()

    fun openProfilePrivacy()

    fun openConnectedApps(appsFilter: List<String>)

    fun finishOnboarding()
}
