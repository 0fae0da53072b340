package com.tortevo.mobile.activity.client.dto

/** The user's place in the home club's activity ranking (null when the user has no points yet), and the club's leaders. */
data class RankingWithLeaderBoard(
        val position: Int? = null,
        val points: Int = 0,
        val membersCount: Int = 0,
        val leaderBoard: List<RankingEntry> = emptyList()
)

data class RankingEntry(val position: Int = 0, val name: String = "", val points: Int = 0)
