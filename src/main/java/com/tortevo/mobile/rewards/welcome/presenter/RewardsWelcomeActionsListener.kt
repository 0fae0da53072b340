/*
 * Taps on the welcome screen: get started, or open the terms.
 */
package com.tortevo.mobile.rewards.welcome.presenter

interface RewardsWelcomeActionsListener {
    fun onGetStarted()

    fun onTermsAndConditions()
}
