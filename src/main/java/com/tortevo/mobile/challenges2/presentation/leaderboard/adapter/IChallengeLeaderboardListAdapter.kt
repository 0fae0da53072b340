/*
 * The participant list's contract: a loading indicator on or off, and the participants to show.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.adapter

import com.tortevo.mobile.challenges2.model.ChallengeParticipant

interface IChallengeLeaderboardListAdapter {
    fun showProgress()
    fun hideProgress()
    fun setDataToDisplay(data: List<ChallengeParticipant>)
}
