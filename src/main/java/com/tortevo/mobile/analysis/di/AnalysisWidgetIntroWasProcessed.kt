package com.tortevo.mobile.analysis.di

import javax.inject.Qualifier

/** The preference that records the analysis widget's intro as processed. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AnalysisWidgetIntroWasProcessed
