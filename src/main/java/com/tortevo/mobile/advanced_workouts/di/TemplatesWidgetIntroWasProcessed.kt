package com.tortevo.mobile.advanced_workouts.di

import javax.inject.Qualifier

/** The preference that records that the templates widget's intro was acted on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TemplatesWidgetIntroWasProcessed
