/*
 * States the catalogue screen can show, plus the end-of-refresh signal.
 */
package com.tortevo.mobile.rewards.catalogue.view

interface IRewardsCatalogueView {
    fun showDataState()

    fun showEmptyView()

    fun onRefreshCompleted()
}
