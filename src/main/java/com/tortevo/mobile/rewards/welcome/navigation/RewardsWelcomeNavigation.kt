/*
 * Lists the screen transitions the welcome presenter requests and the activity performs.
 */
package com.tortevo.mobile.rewards.welcome.navigation

interface RewardsWelcomeNavigation {

    fun goToRewards()

    fun goToTermsAndConditions()

    fun goToTermsAndConditionsWebView(url: String)
}
