/*
 * How the feed leaves for a challenge: opening its details by id.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed.navigation

interface SocialFeedNavigation {
    fun openChallengeDetails(challengeId: Long)
}
