/*
 * The search screen's view: the inherited error and loading states, plus an empty result and a
 * search history it can show or hide.
 */
package com.tortevo.mobile.virtual_classes.search.view

import com.tortevo.mobile.virtual_classes.common.view.IVirtualClassesErrorLoadingView

interface IVirtualClassesSearchView : IVirtualClassesErrorLoadingView {
    fun showEmptyView()

    fun showSearchHistory()

    fun hideSearchHistory()
}
