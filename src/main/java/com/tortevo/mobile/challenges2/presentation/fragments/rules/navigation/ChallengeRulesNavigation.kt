/*
 * Declares the two navigation actions the challenge rules screen can ask for.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rules.navigation

import com.tortevo.mobile.challenges2.model.Challenge

interface ChallengeRulesNavigation {
    fun goToConnectedApps(appsFilter: List<String>)
    fun openConnectedAppsReminder(challenge: Challenge)
}
