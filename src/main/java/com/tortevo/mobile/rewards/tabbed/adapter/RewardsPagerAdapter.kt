/*
 * Provides the three pages of the rewards pager and their tab labels. getItem builds a new
 * fragment for a position. instantiateItem records the tag the FragmentManager gives each
 * fragment, so getCreatedFragment can look up the live instance later. getPageTitle supplies the
 * titles, which getTabView also uses for the custom tab views. Positions and the page count come
 * from the companion constants.
 */
package com.tortevo.mobile.rewards.tabbed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.catalogue.RewardsCatalogueFragment
import com.tortevo.mobile.rewards.earn_rules.RewardsEarnRulesFragment
import com.tortevo.mobile.rewards.utils.RewardsBrandingFactory
import com.tortevo.mobile.rewards.vouchers.RewardVouchersFragment

@ScreenScope
class RewardsPagerAdapter(private val fragmentManager: FragmentManager,
                          private val context: Context) :
        FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Sized from count, which returns TAB_COUNT, so there is one slot per tab; a slot stays null
     * until instantiateItem has run for that position.
     */
    var tags: Array<String?> = arrayOfNulls(count)

    /**
     * Positions other than 0 and 1, out-of-range ones included, give RewardVouchersFragment, so
     * unlike getPageTitle this never throws.
     */
    override fun getItem(position: Int): BaseFragment2<out DataBindingView<out ViewDataBinding, out Any, out Any>, out BasePresenter<out Any>> = when (position) {
                 TAB_POSITION_AVAILABLE_REWARDS -> RewardsCatalogueFragment.newInstance()
                 TAB_POSITION_POINTS ->  RewardsEarnRulesFragment.newInstance()
                 else -> RewardVouchersFragment.newInstance()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass may reattach an existing fragment rather than call getItem, so the tag
        // kept here points at the instance actually shown.
        val fragment = super.instantiateItem(container, position) as Fragment
        tags[position] = fragment.tag
        return fragment
    }

    override fun getPageTitle(position: Int): String {
        return when (position) {
            TAB_POSITION_AVAILABLE_REWARDS -> context.getString(R.string.catalogue)
            TAB_POSITION_POINTS -> context.getString(R.string.points)
            // Any position outside 0..2 throws, and getTabView inherits this through its call
            // here.
            TAB_POSITION_MY_REWARDS -> context.getString(R.string.my_rewards)
            else -> throw IllegalArgumentException("Illegal position value")
        }
    }

    fun getTabView(position: Int): View {
        // Inflated without a parent because the view is only handed to a tab as its custom view
        // afterwards.
        val tabView = LayoutInflater.from(context).inflate(R.layout.view_tab_rewards, null)
        val title = tabView.findViewById<TextView>(R.id.tab_reward_title)!!
        title.text = getPageTitle(position)
        title.setTextColor(RewardsBrandingFactory.getRewardsTabText(context))
        return tabView
    }

    fun getCreatedFragment(position: Int): Fragment? {
        // The position must be in 0..2, or the array access throws.
        return fragmentManager.findFragmentByTag(tags[position])
    }

    override fun getCount(): Int = TAB_COUNT

    companion object {
        const val TAB_COUNT = 3
        const val TAB_POSITION_AVAILABLE_REWARDS = 0
        const val TAB_POSITION_POINTS = 1
        const val TAB_POSITION_MY_REWARDS = 2
    }
}
