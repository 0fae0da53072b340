/*
 * Shows a tab bar above one fragment container. Whenever a tab is selected, it swaps in a new
 * ChallengesListFragment and tells it whether the joined tab was chosen. A first-time creation
 * shows the list for the not-joined tab.
 */
package com.tortevo.mobile.challenges2.presentation.tabs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.presentation.fragments.list.ChallengesListFragment
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.ActivityBase2

/** All the user's challenges in two tabs: those open to join, and those joined. */
class ChallengesTabbedActivity : ActivityBase2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_challenges_tabbed_2)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        val tabs = findViewById<TabLayout>(R.id.tabs)!!
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Position 1 gives the joined list and any other position gives the not-joined list;
            // each selection replaces the previous fragment with a new one.
            override fun onTabSelected(tab: TabLayout.Tab) = showList(tab.position == JOINED_TAB)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            // Reselecting the current tab leaves its fragment as it is.
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // On recreation the fragment manager restores the list itself.
        if (savedInstanceState == null) showList(false)
    }

    private fun showList(joined: Boolean) {
        // commit() schedules the transaction rather than running it at once.
        supportFragmentManager.beginTransaction().replace(R.id.container, ChallengesListFragment.newInstance(joined)).commit()
    }

    companion object {
        /**
         * This has to match the joined tab's position in activity_challenges_tabbed_2.
         */
        private const val JOINED_TAB = 1

        fun createIntent(context: Context) = Intent(context, ChallengesTabbedActivity::class.java)
    }
}
