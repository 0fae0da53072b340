/*
 * Sets up the rewards history pager so that it opens on its last page and keeps a month-and-year
 * title and two arrow buttons in step with the selected page. Each page selection goes through the
 * ViewPager listener, which updates the title and then calls updateNavigationArrows. The arrow
 * clicks move the pager by one page, and that move fires the same listener.
 */
package com.tortevo.mobile.rewards.history.activity.view

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.tortevo.mobile.core.extensions.setInvisible
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.RewardsHistoryBinding
import com.tortevo.mobile.rewards.history.activity.adapter.RewardsHistoryPagerAdapter
import com.tortevo.mobile.rewards.history.activity.presenter.RewardsHistoryActionsListener
import com.tortevo.mobile.rewards.history.activity.viewmodel.RewardsHistoryViewModel

import java.util.Calendar

@ScreenScope
class RewardsHistoryView(
        internal val pagerAdapter: RewardsHistoryPagerAdapter,
        internal val dateTimeUseCase: DateTimeUseCase,
        internal val systemUtils: ISystemUtils
): DataBindingView<RewardsHistoryBinding, RewardsHistoryViewModel, RewardsHistoryActionsListener>(R.layout.rewards_history), IRewardsHistoryView {

    public override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        // This is the index of the last page, so with five pages it is 4.
        val selectedIndex = pagerAdapter.count - 1

        with(binding) {
            with(historyViewPager) {
                adapter = pagerAdapter
                // The current item is set before the listener is added, so no onPageSelected fires
                // for the first page. The title and forward arrow for that page are set by hand
                // further down.
                currentItem = selectedIndex

                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                        // Do nothing
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        // Do nothing
                    }

                    override fun onPageSelected(position: Int) {
                        // Only the start of the page's interval is used, to title the page with
                        // its full month name and year.
                        val (begin, _) = pagerAdapter.getRequestTimeInterval(position)
                        val dateTitle = dateTimeUseCase.formatDate(begin.time, systemUtils.defaultTimezone(), "MMMM y")

                        rewardsHistoryDate.text = dateTitle

                        updateNavigationArrows(position)
                    }
                })
            }

            historyBackPointer.setOnClickListener { historyViewPager.setCurrentItem(historyViewPager.getCurrentItem() - 1, true) }

            // The forward arrow is hidden at the start because the pager opens on the last page,
            // which has no next page.
            historyForwardPointer.setInvisible()
            historyForwardPointer.setOnClickListener { historyViewPager.setCurrentItem(historyViewPager.getCurrentItem() + 1, true) }

            // The first title comes from the current date, not from the selected page's interval.
            rewardsHistoryDate.text = dateTimeUseCase.formatDate(Calendar.getInstance().time, systemUtils.defaultTimezone(), "MMMM y")
        }
    }

    /**
     * Shows both arrows, then hides any arrow that points past an end. With five pages, position 0
     * hides back and position 4 hides forward, and a single page hides both.
     */
    private fun updateNavigationArrows(position: Int) {
        with(binding) {
            historyBackPointer.setVisible()
            historyForwardPointer.setVisible()

            if (position == 0) {
                historyBackPointer.setInvisible()
            }

            if (position == pagerAdapter.count - 1) {
                historyForwardPointer.setInvisible()
            }
        }
    }
}
