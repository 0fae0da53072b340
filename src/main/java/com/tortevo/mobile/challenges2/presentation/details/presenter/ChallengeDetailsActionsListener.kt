/*
 * User actions on the details screen: join, onboarding passed, back.
 */
package com.tortevo.mobile.challenges2.presentation.details.presenter

interface ChallengeDetailsActionsListener {
    fun onJoinChallengePressed()

    fun onOnboardingPassed()

    fun onBackPressed()
}
