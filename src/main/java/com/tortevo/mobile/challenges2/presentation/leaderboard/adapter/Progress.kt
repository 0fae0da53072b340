package com.tortevo.mobile.challenges2.presentation.leaderboard.adapter

/** The loading row at the end of the list while a page loads. */
class Progress
