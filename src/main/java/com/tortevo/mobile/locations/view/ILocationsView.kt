/*
 * The locations screen's view: its presenter switches it between list, empty-search, error,
 * no-data and progress states and shows messages.
 */
package com.tortevo.mobile.locations.view

interface ILocationsView {
    fun showListView()

    fun showEmptySearchView()

    fun showErrorView()

    fun showNoDataView()

    fun showProgressView()

    fun clearSearchView()

    fun showLocationAccessDeniedPermanent()

    fun showLocationAccessDenied()

    fun showFavouriteLocationsLimitReachedMessage(limit: Int)

    fun hideKeyboard()

    fun showKeyboard()
}
