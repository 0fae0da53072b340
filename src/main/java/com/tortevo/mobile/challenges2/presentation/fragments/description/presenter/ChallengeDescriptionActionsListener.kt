/*
 * Callback sent when the toggle on the challenge description screen is tapped.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.description.presenter

interface ChallengeDescriptionActionsListener {
    fun onToggleClicked()
}
