/*
 * List events the leaderboard presenter handles: loading more, reloading, and a tapped
 * participant.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.presenter

import com.tortevo.mobile.challenges2.model.ChallengeParticipant

interface ChallengeLeaderboardActionsListener {
    fun loadMore()
    fun reload()
    fun onParticipantClicked(participant: ChallengeParticipant)
}
