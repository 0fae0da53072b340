package com.tortevo.mobile.dashboard3.screen

import javax.inject.Qualifier

/** The processedAt time of the last notification seen on the dashboard's notification tab. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LastDashboardPageProcessedNotificationTime
