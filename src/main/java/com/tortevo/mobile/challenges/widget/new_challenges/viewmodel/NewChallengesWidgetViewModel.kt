package com.tortevo.mobile.challenges.widget.new_challenges.viewmodel

/** isContentVisible: the list and "see all" show; otherwise the states view (locked, or nothing to show). */
data class NewChallengesWidgetViewModel(val isContentVisible: Boolean)
