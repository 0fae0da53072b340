package com.tortevo.mobile.challenges2.presentation.fragments.participants.viewmodel

import com.tortevo.mobile.challenges2.presentation.fragments.participants.component.AvatarLayout

/** Avatars of the first participants, the total, and which of loading, error and the leaderboard link shows. */
data class ChallengeParticipantsViewModel(
    val entries: List<AvatarLayout.Entry>,
    val total: Int,
    val totalLabel: String,
    val isLoading: Boolean,
    val isError: Boolean,
    val isLeaderboardVisible: Boolean,
)
