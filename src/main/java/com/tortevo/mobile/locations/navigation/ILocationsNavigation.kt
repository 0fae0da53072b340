/*
 * Screen-level steps the locations presenter asks its activity to perform.
 */
package com.tortevo.mobile.locations.navigation

interface ILocationsNavigation {
    fun goToAppSettings()

    fun requestLocationPermission()
}
