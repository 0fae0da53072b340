package com.tortevo.mobile.rewards.welcome.viewmodel

import android.graphics.drawable.Drawable

/** The welcome screen: the program's description, its terms link and three rows telling how it works. */
data class RewardsWelcomeViewModel(
        val description: String?,
        val isTermsAndConditionsVisible: Boolean,
        val rowImageFirst: Drawable?,
        val rowDescriptionFirst: String,
        val rowImageSecond: Drawable?,
        val rowDescriptionSecond: String,
        val rowImageThird: Drawable?,
        val rowDescriptionThird: String)
