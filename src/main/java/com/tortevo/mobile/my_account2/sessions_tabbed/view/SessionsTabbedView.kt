/*
 * Hosts a ViewPager and a tab strip bound to it, with pages from the injected
 * SessionsPagerAdapter, and carries the selected page index through state save and restore.
 * initViewComponents sets up binding.pager, which displayData, saveState and restoreState all read
 * afterwards.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.view

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.databinding.ViewSessionsTabbedBinding
import com.tortevo.mobile.my_account2.sessions_tabbed.adapter.SessionsPagerAdapter
import com.tortevo.mobile.my_account2.sessions_tabbed.listeners.SessionsTabbedActionsListener
import com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel.SessionsTabbedViewModel

@ScreenScope
class SessionsTabbedView(
    private val pagerAdapter: SessionsPagerAdapter
) : DataBindingView<ViewSessionsTabbedBinding, SessionsTabbedViewModel, SessionsTabbedActionsListener>(R.layout.view_sessions_tabbed), ISessionsTabbedView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        binding.run {
            // Keeps up to two pages on each side of the current one alive, so nearby pages are not
            // rebuilt when the user switches tabs.
            pager.offscreenPageLimit = 2
            pager.adapter = pagerAdapter
            UIUtils.setTabLayoutScrollable(viewTabsStripSessions, false)
            // Runs after the adapter is attached, so the tab strip can build its tabs from the
            // adapter's pages.
            viewTabsStripSessions.setupWithViewPager(pager)
            // Unselected tabs use dark gray and the selected tab uses the main dynamic branding
            // color.
            viewTabsStripSessions.setTabTextColors(
                ContextCompat.getColor(
                    viewContext,
                    R.color.dark_gray
                ), BrandingColorFactory.getMainDynamicColor(viewContext)
            )
        }
    }

    override fun displayData(data: SessionsTabbedViewModel?) {
        super.displayData(data)
        // When data says tabs are hidden, the pager is moved to index 1, the second page. Null
        // data leaves the current page unchanged.
        if (data != null && !data.areTabsVisible) {
            binding.pager.setCurrentItem(1)
        }
    }

    override fun saveState(outState: Bundle) {
        // Stores the current page index under KEY_CURRENT_TAB, which restoreState reads back.
        outState.putInt(KEY_CURRENT_TAB, binding.pager.currentItem)
        super.saveState(outState)
    }

    override fun restoreState(savedInstanceState: Bundle) {
        super.restoreState(savedInstanceState)
        // Runs after the base restore. If the key is missing, getInt returns 0, so the first page
        // is selected.
        binding.pager.setCurrentItem(savedInstanceState.getInt(KEY_CURRENT_TAB))
    }

    companion object {
        val KEY_CURRENT_TAB = "key_current_tab"
    }

}
