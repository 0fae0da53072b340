/*
 * Lets the presenter switch the pager to a given page index.
 */
package com.tortevo.mobile.rewards.tabbed.view

interface IRewardsTabbedView {
    fun setSelectedPage(page: Int)
}
