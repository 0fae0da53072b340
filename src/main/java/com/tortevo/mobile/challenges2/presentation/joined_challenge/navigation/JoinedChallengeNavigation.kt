/*
 * The exits the joined-challenge presenter can take: to a challenge's details, or back.
 */
package com.tortevo.mobile.challenges2.presentation.joined_challenge.navigation

import com.tortevo.mobile.challenges2.model.Challenge

interface JoinedChallengeNavigation {
    fun goToChallengeDetails(challenge: Challenge)

    fun goBack()
}
