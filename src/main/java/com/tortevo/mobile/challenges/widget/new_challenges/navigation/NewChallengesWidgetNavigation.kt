package com.tortevo.mobile.challenges.widget.new_challenges.navigation

import com.tortevo.mobile.challenges2.model.Challenge

interface NewChallengesWidgetNavigation {
    /** Opens the challenge: its joined screen when joined, else its details. */
    fun openChallenge(challenge: Challenge)

    fun openAllChallenges()
}
