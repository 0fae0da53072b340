package com.tortevo.mobile.rewards.claim.viewmodel

/** The reward to claim; [availableForFewLocation] for club rewards, which only some clubs hand out. */
data class RewardClaimViewModel(val name: String, val description: String?, val availableForFewLocation: Boolean)
