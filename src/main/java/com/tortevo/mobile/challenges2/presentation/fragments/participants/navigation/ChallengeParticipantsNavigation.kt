/*
 * Lets the participants presenter open the leaderboard for a challenge.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.participants.navigation

import com.tortevo.mobile.challenges2.model.Challenge

interface ChallengeParticipantsNavigation {
    fun goToChallengeLeaderboard(challenge: Challenge)
}
