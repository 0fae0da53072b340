package com.tortevo.mobile.challenges2.presentation.joined_challenge.viewmodel

/** progress (the progress tab): the user's result against the goal, e.g. "6 / 20 workouts". */
data class JoinedChallengeViewModel(val progress: String)
