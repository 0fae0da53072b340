/*
 * Maps pager positions to month intervals, newest last, and builds a list fragment for each
 * position. Only the page on screen is resumed.
 */
package com.tortevo.mobile.rewards.history.activity.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.tortevo.mobile.rewards.history.fragment.RewardsHistoryArguments
import com.tortevo.mobile.rewards.history.fragment.RewardsHistoryListFragment
import java.util.Calendar

/** One page per month, the last page being the current month. */
class RewardsHistoryPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = MONTHS

    override fun getItem(position: Int): Fragment {
        val (begin, end) = getRequestTimeInterval(position)
        return RewardsHistoryListFragment.newInstance(RewardsHistoryArguments(begin, end))
    }

    /** The first and the last millisecond of the page's month, in the default time zone. */
    fun getRequestTimeInterval(position: Int): Pair<Calendar, Calendar> {
        // The day is set to 1 before months are added, so the add never clamps a day such as the
        // 31st.
        val begin = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // Position 11 is the current month and position 0 is eleven months back; for example,
            // in March position 9 gives January.
            add(Calendar.MONTH, position - (count - 1))
        }
        // The end is one month after the begin, minus one millisecond: January 1 00:00:00.000
        // gives January 31 23:59:59.999.
        val end = (begin.clone() as Calendar).apply {
            add(Calendar.MONTH, 1)
            add(Calendar.MILLISECOND, -1)
        }
        return begin to end
    }

    companion object {
        const val MONTHS = 12
    }
}
