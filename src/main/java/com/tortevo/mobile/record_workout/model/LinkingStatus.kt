package com.tortevo.mobile.record_workout.model

/** The user's eGym link: [status] is "linked" when linked, [egymEmail] the eGym account's e-mail. */
data class LinkingStatus(val status: String? = null, val egymEmail: String? = null)
