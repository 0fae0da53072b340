package com.tortevo.mobile.challenges2.presentation.fragments.list.navigation

import com.tortevo.mobile.challenges2.model.Challenge

interface ChallengesListNavigation {
    /** Opens the challenge: its joined screen when joined, else its details. */
    fun openChallenge(challenge: Challenge)
}
