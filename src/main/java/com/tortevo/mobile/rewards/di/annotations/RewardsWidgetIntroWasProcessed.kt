package com.tortevo.mobile.rewards.di.annotations

import javax.inject.Qualifier

/** The preference that records whether the rewards widget's intro was acted on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RewardsWidgetIntroWasProcessed
