package com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel

data class ChallengeLeaderboardViewModel(val headerViewModel: LeaderboardHeaderViewModel)

/** The user's own standing: picture or initials, progress, "rank/total", percent of the goal and a quote. */
data class LeaderboardHeaderViewModel(
    val imageUrl: String?,
    val abbreviation: String,
    val progress: String,
    val unit: String,
    val rank: String,
    val isStarted: Boolean,
    val percent: Int,
    val quote: String,
)
