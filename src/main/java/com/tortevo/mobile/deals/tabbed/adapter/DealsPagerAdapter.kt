/*
 * Supplies a two-page deals pager in which each position pairs a string-resource title with a
 * DealsListFragment. The pager reads getCount, then calls getItem and getPageTitle per position,
 * so both arrays must stay index-aligned.
 */
package com.tortevo.mobile.deals.tabbed.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.tortevo.mobile.deals.R
import com.tortevo.mobile.deals.list.DealsListFragment
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class DealsPagerAdapter(
        private val context: Context,
        fm: FragmentManager
) : FragmentPagerAdapter(fm, 0) {

    private val tabTitle: IntArray = intArrayOf(R.string.all_deals, R.string.saved_deals)
    /**
     * Both fragments are built once, with the adapter, and getItem returns the same instance for a
     * position every time. Index 1 pairs newInstance(true) with the saved_deals title.
     */
    private val fragments: Array<Fragment> =
            arrayOf(
                    DealsListFragment.newInstance(false),
                    DealsListFragment.newInstance(true)
            )

    /**
     * The count comes from the titles, so a fragment array of a different length would make
     * getItem throw.
     */
    override fun getCount(): Int {
        return tabTitle.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): String {
        return context.getString(tabTitle[position])
    }

}
