package com.tortevo.mobile.challenges2.presentation.joined_challenge.viewmodel

/** progress (the progress tab): the user's result against the goal, e.g. "6 / 20 workouts"; description: the info tab. */
data class JoinedChallengeViewModel(val progress: String, val description: String)
