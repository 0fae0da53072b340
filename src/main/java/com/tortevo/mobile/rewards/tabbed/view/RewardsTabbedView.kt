/*
 * Sets up the tabbed rewards layout. The pager gets RewardsPagerAdapter, and the tab strip is
 * linked to the pager before each tab receives the adapter's custom view. An app bar listener
 * swaps the large points title and value for the compact points display when the bar collapses.
 * The presenter chooses the starting tab through setSelectedPage.
 */
package com.tortevo.mobile.rewards.tabbed.view

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.animatedHide
import com.tortevo.mobile.core.extensions.animatedShow
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.widget.AppBarStateChangeListener
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.RewardsTabbedBinding
import com.tortevo.mobile.rewards.tabbed.adapter.RewardsPagerAdapter
import com.tortevo.mobile.rewards.tabbed.presenter.RewardsTabbedActionsListener
import com.tortevo.mobile.rewards.tabbed.viewmodel.RewardsTabbedViewModel

@ScreenScope
class RewardsTabbedView(private val pagerAdapter: RewardsPagerAdapter) :
    DataBindingView<RewardsTabbedBinding, RewardsTabbedViewModel, RewardsTabbedActionsListener>(R.layout.rewards_tabbed),
    IRewardsTabbedView{

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        with(binding) {
            with(pager) {
                // With the limit equal to TAB_COUNT, every page is within range of whichever page
                // is selected, so all three fragments stay instantiated.
                offscreenPageLimit = RewardsPagerAdapter.TAB_COUNT
                adapter = pagerAdapter
            }
            with(viewTabsStrip) {
                setupWithViewPager(pager)
                // Unselected tabs use dark gray and the selected tab uses the branding color,
                // though each custom tab view also sets its own text color.
                setTabTextColors(
                    ContextCompat.getColor(viewContext, R.color.dark_gray),
                    BrandingColorFactory.getMainDynamicColor(viewContext)
                )
            }
            appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(
                    appBarLayout: AppBarLayout,
                    state: State
                ) = if (state === State.COLLAPSED) {
                    pointsTitle.animatedHide()
                    pointsValue.animatedHide()
                    collapsedPoints.animatedShow()
                } else {
                    pointsTitle.animatedShow()
                    pointsValue.animatedShow()
                    collapsedPoints.animatedHide()
                }
            })
            // Must run after setupWithViewPager, which creates the tabs that getTabAt returns;
            // called earlier, getTabAt would find no tab to decorate.
            setupCustomTab()
        }
    }

    override fun setSelectedPage(page: Int) {
        binding.pager.currentItem = page
    }

    private fun setupCustomTab() {
        for (i in 0 until pagerAdapter.count) {
            pagerAdapter.getTabView(i)?.let {
                binding.viewTabsStrip.getTabAt(i)?.customView = it
            }
        }
    }
}
