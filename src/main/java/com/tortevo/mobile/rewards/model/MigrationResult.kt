package com.tortevo.mobile.rewards.model

/** The answer to joining the program: the account's points balance after the move from Perkville. */
data class MigrationResult(val currentPointsBalance: Int)
