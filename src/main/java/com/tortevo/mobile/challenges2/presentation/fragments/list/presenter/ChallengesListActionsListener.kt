/*
 * Actions the challenges list sends to its presenter: a row tapped, or a retry.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list.presenter

import com.tortevo.mobile.challenges2.model.Challenge

interface ChallengesListActionsListener {
    fun onChallengeSelected(challenge: Challenge)

    fun onRetrySelected()
}
