/*
 * Hosts the tabbed rewards screen on an MVP base activity whose view and presenter are injected by
 * AndroidInjection. It implements RewardsTabbedNavigation, so the presenter moves to history or to
 * the welcome screen through it. The activity replaces the base toolbar handling with its own
 * toolbar, white up arrow and transparent system bars. Its intent factory carries the selected
 * tab, which the module reads into presenter arguments.
 */
package com.tortevo.mobile.rewards.tabbed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.history.activity.RewardsHistoryActivity
import com.tortevo.mobile.rewards.tabbed.navigation.RewardsTabbedNavigation
import com.tortevo.mobile.rewards.tabbed.presenter.RewardsTabbedPresenter
import com.tortevo.mobile.rewards.tabbed.view.RewardsTabbedView
import com.tortevo.mobile.rewards.welcome.RewardsWelcomeActivity

import dagger.android.AndroidInjection

class RewardsTabbedActivity :
        MVPActivityBase2<RewardsTabbedView, RewardsTabbedPresenter>(),
        RewardsTabbedNavigation {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place when the base class runs its
        // creation.
        setIsAutomaticallyToolbarSetup(false)
        super.onCreate(savedInstanceState)
        // findViewById only finds the toolbar once a content view is set, so this runs after
        // super.onCreate.
        setupCustomToolbar()
        val colorId = Color.TRANSPARENT
        setSystemBarsColors(colorId, colorId, true)
    }

    private fun setupCustomToolbar() {
        // The cast throws if the layout has no Toolbar with this id.
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The empty title keeps the activity label out of the bar.
        supportActionBar?.title = ""
        changeUpArrowColor()
    }

    private fun changeUpArrowColor() {
        // mutate gives this drawable its own state, so the white filter does not tint other users
        // of the same resource; !! throws if the resource is missing.
        val upArrow: Drawable = ContextCompat.getDrawable(this, R.drawable.up_arrow)!!.mutate()
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.rewards_tab_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the history item is handled here, and it goes to the presenter rather than
        // navigating directly; every other item, up/home included, falls to the base class.
        return if (item.itemId == R.id.menu_item_history) {
            presenter.onHistorySelected()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? {
        // Reports no screen name to analytics for this screen.
        return null
    }

    override fun goToHistory() {
        startActivity(RewardsHistoryActivity.createIntent(this))
    }

    override fun goToRewardsWelcome() {
        startActivity(RewardsWelcomeActivity.createIntent(this))
        // Finishing removes the tabbed screen, so pressing back from the welcome screen does not
        // return here.
        finish()
    }

    companion object {
        const val EXTRA_SELECTED_TAB = "EXTRA_SELECTED_TAB"

        /**
         * REORDER_TO_FRONT brings an existing instance forward instead of stacking a second one.
         */
        fun createIntent(context: Context) =
                Intent(context, RewardsTabbedActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

        /**
         * With CLEAR_TOP also set, the platform ignores REORDER_TO_FRONT and clears the activities
         * above an existing instance, so the requested tab arrives in the intent that the module
         * reads.
         */
        fun createIntent(context: Context, selectedTab: Int) =
                createIntent(context)
                        .putExtra(EXTRA_SELECTED_TAB, selectedTab)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
