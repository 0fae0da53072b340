/*
 * The leaderboard's one exit: opening the social feed.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.navigation

interface ChallengeLeaderboardNavigation {
    fun goToSocialFeed()
}
