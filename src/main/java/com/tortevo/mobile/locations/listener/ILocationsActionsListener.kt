/*
 * Actions the locations view reports to its presenter.
 */
package com.tortevo.mobile.locations.listener

interface ILocationsActionsListener {
    fun onOpenSettings()

    fun onRequestLocationPermission()

    fun onSearchTextChanged(text: String)

    fun onRetryClick()
}
