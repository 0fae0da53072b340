package com.tortevo.mobile.core.api.qualifiers

import javax.inject.Qualifier

/** The HTTP client for requests made on behalf of the signed-in user. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthorizableHttpClient
