/*
 * Builds each page as a SessionsTabFragment whose flag is true only at position 0; only the
 * current page is resumed.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.SessionsTabFragment

/** Two tabs: the user's own sessions (page 0) and the club's (page 1). */
class SessionsPagerAdapter(private val context: Context, fragmentManager: FragmentManager)
    : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    /**
     * Any position other than 0 yields the club tab with false, and getCount keeps positions to 0
     * and 1.
     */
    override fun getItem(position: Int): Fragment = SessionsTabFragment.newInstance(position == 0)

    override fun getPageTitle(position: Int): CharSequence =
            context.getString(if (position == 0) R.string.my_sessions else R.string.club_sessions)
}
