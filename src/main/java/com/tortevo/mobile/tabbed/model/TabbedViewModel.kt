/*
 * Everything a tabbed screen needs to show: the pages, an optional extra page listener, the tab
 * mode and the tab text colors.
 */
package com.tortevo.mobile.tabbed.model

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

data class TabbedViewModel(
        val pagerAdapter: PagerAdapter,
        val onPageChangeListener: ViewPager.OnPageChangeListener?,
        val withScrollableTabs: Boolean,
        val tabColorViewModel: TabColorViewModel
)

data class TabColorViewModel(val selectedColor: Int, val unselectedColor: Int)
