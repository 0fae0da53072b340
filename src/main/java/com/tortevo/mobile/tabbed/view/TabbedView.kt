/*
 * Binds a TabbedViewModel to a tabs-over-pager layout and reports every selected page index to the
 * presenter.
 */
package com.tortevo.mobile.tabbed.view

import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.tabbed.model.TabbedViewModel

/** A layout with tabs (R.id.tabs) over a pager (R.id.viewpager); page changes go to the presenter. */
open class TabbedView<P : BaseTabbedPresenter<*>, B : ViewDataBinding>(layout: Int) : DataBindingView<B, TabbedViewModel, P>(layout) {

    override fun displayData(data: TabbedViewModel) {
        super.displayData(data)
        val pager = rootView.requireViewById<ViewPager>(R.id.viewpager)
        val tabs = rootView.requireViewById<TabLayout>(R.id.tabs)
        pager.adapter = data.pagerAdapter
        // Runs after the adapter is set, so the tabs are built from that adapter's pages.
        tabs.setupWithViewPager(pager)
        tabs.tabMode = if (data.withScrollableTabs) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
        // The first argument is the normal text color, the second the selected one.
        tabs.setTabTextColors(data.tabColorViewModel.unselectedColor, data.tabColorViewModel.selectedColor)
        // The optional listener from the model is added before the presenter's own.
        data.onPageChangeListener?.let { pager.addOnPageChangeListener(it) }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // With no actions listener set, page changes are not reported.
                actionsListener?.onPageSelected(position)
            }
        })
    }
}
