/*
 * Where the details presenter leads: back, or the joined challenge's screen.
 */
package com.tortevo.mobile.challenges2.presentation.details.navigation

import com.tortevo.mobile.challenges2.model.Challenge

interface ChallengeDetailsNavigation {
    fun goBack()

    fun goToJoinedChallengeDetails(challenge: Challenge)
}
