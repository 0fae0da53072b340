/*
 * The country picker's screen states: loading, data, empty, empty search, error.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.view

interface ICountriesListView {
    fun showLoadingView()

    fun showDataView()

    fun showEmptyView()

    fun showEmptySearchView()

    fun showErrorView()
}
