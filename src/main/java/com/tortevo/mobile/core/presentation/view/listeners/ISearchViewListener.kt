package com.tortevo.mobile.core.presentation.view.listeners

/** Receives the text typed in a search view. */
interface ISearchViewListener {
    fun onQueryTextChange(filter: String)
}
