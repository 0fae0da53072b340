package com.tortevo.mobile.core.util

import javax.inject.Qualifier

/** Marks the preference that holds the URL of the home club's header logo. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeClubHeaderLogoUrl
