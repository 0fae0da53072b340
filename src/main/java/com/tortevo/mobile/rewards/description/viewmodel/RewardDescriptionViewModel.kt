package com.tortevo.mobile.rewards.description.viewmodel

/** A reward's details; [isProgressVisible] while points fall short, [isAvailable] once they suffice. */
data class RewardDescriptionViewModel(
        val name: String,
        val requiredPoints: Int,
        val description: String?,
        val canBeClaimed: Boolean,
        val progress: Int,
        val isProgressVisible: Boolean,
        val progressValue: String,
        val isAvailable: Boolean)
