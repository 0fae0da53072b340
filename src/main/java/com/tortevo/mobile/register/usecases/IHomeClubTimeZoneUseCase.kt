/*
 * Supplies the home club's time zone; the rating sheet's injector builds it from the credentials.
 */
package com.tortevo.mobile.register.usecases

import java.util.TimeZone

interface IHomeClubTimeZoneUseCase {
    val homeClubTimeZone: TimeZone
}
