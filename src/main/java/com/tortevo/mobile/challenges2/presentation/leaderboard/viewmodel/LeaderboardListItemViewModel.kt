/*
 * One leaderboard row: a participant's name, picture or initials, rank, a percent and a value
 * text.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel

data class LeaderboardListItemViewModel(
    val name: CharSequence,
    val imageUrl: String?,
    val abbreviation: String,
    val rank: String,
    val percent: Int,
    val value: String,
)
