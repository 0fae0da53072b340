package com.tortevo.mobile.core.api.qualifiers

import javax.inject.Qualifier

/** The HTTP client for requests made without a user. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NonAuthorizableHttpClient
