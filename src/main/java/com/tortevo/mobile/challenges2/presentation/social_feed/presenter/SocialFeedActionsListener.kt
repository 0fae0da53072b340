/*
 * Feed events the presenter handles: reaching the list's end and a tapped challenge.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed.presenter

interface SocialFeedActionsListener {
    fun loadMore()
    fun openChallengeDetails(challengeId: Long)
}
