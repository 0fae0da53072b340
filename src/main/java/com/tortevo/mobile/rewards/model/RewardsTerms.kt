package com.tortevo.mobile.rewards.model

/** The program's description and its terms and conditions (HTML). */
data class RewardsTerms(val description: String?, val termsAndConditions: String?)
