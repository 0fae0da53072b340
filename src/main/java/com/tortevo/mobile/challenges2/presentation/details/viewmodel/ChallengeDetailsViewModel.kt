package com.tortevo.mobile.challenges2.presentation.details.viewmodel

/** isInProgress: the challenge has not ended, so it can still be joined. */
data class ChallengeDetailsViewModel(val widgetImageUrl: String?, val isInProgress: Boolean)
