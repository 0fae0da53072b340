/*
 * The user actions the rules view reports: connected apps tapped and the additional-info toggle
 * tapped.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rules.presenter

interface ChallengeRulesActionsListener {
    fun connectedAppsClicked()
    fun onAdditionalInfoToggleClicked()
}
