/*
 * Takes a ChallengeLeaderboardDataAdapter.Args bundle to show on the leaderboard.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.adapter

interface IChallengeLeaderboardDataAdapter {
    fun setData(data: ChallengeLeaderboardDataAdapter.Args)
}
