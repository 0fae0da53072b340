/*
 * Declares, each under ScreenScope, a function that returns one of the deals screens: the tabbed
 * activity, the details activity and the list fragment.
 */
package com.tortevo.mobile.deals.di

import com.tortevo.mobile.deals.details.DealDetailsActivity
import com.tortevo.mobile.deals.list.DealsListFragment
import com.tortevo.mobile.deals.tabbed.DealsTabbedActivity
import com.tortevo.mobile.inject.scopes.ScreenScope

interface DealsBindingsModule {
    @ScreenScope
    fun bindDealsTabbedActivity(): DealsTabbedActivity

    @ScreenScope
    fun bindDealDetailsActivity(): DealDetailsActivity

    @ScreenScope
    fun bindDealsListFragment(): DealsListFragment
}
