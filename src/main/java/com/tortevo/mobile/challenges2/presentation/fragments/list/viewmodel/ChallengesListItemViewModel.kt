/*
 * Holds the ready-to-display values for one challenge list row, with its joined-state styling and
 * goal progress already resolved.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list.viewmodel

import android.graphics.drawable.Drawable

/**
 * Colours are plain Int values, and whether goal progress shows is kept apart from the progress
 * value itself.
 */
data class ChallengesListItemViewModel(
        val name: String,
        val description: String,
        val iconUrl: String,
        val activityType: String,
        val activityTypeIcon: Drawable,
        val additionalInfo: String,
        val isJoined: Boolean,
        val isJoinedText: String,
        val isJoinedBgColor: Int,
        val isJoinedDrawableTintColor: Int,
        val isJoinedTextColor: Int,
        val goalProgress: Int,
        val goalProgressVisible: Boolean
)
