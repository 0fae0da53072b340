package com.tortevo.mobile.rewards.catalogue.viewmodel

import android.graphics.drawable.Drawable

/** One reward row; an expanded row shows its description, type and actions. */
data class RewardCatalogueItemViewModel(
        val name: String,
        val requiredPoints: String,
        val pointsColor: Int,
        val isExpanded: Boolean,
        val description: String,
        val progress: String,
        val progressBarLocked: Boolean,
        val progressBarVisibility: Boolean,
        val showCongratulations: Boolean,
        val percent: Int,
        val availableInFewLocations: Boolean,
        val icon: Drawable?,
        val rewardTypeDescription: String)
