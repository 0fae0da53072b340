/*
 * Hosts the virtual classes list screen and is also its navigation target. The screen's view and
 * presenter types are given to the MVP base class, and Dagger injection supplies what
 * VirtualClassesListModule binds. The navigation methods open program or video details, or close
 * the screen. Callers build the launch intent through the companion, either plain or with a
 * boolean extra.
 */
package com.tortevo.mobile.virtual_classes.list

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.applyTopWindowInsetToRootContentContainer
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.virtual_classes.list.navigation.IVirtualClassesListNavigation
import com.tortevo.mobile.virtual_classes.list.presenter.VirtualClassesListPresenter
import com.tortevo.mobile.virtual_classes.list.view.VirtualClassesListView
import com.tortevo.mobile.virtual_classes.program_details.VirtualClassesProgramDetailsActivity
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsActivity

import dagger.android.AndroidInjection

/**
 * VirtualClassesListModule hands this activity out as IVirtualClassesListNavigation, so navigation
 * requests made through that interface land in the methods below.
 */
class VirtualClassesListActivity : MVPActivityBase2<VirtualClassesListView, VirtualClassesListPresenter>(),
        IVirtualClassesListNavigation {

    companion object {

        /**
         * Builds an intent with no extras; the overload below adds its flag on top of it.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, VirtualClassesListActivity::class.java)
        }

        /**
         * Key of the boolean extra that the overload below writes into the intent.
         */
        const val EXTRA_MY_LIST_PROGRAMS = "my_list_programs"

        /** The user's own list (the landing's My programs / My classes): its programs, else its videos. */
        fun createIntent(context: Context, showProgramData: Boolean): Intent =
            createIntent(context).putExtra(EXTRA_MY_LIST_PROGRAMS, showProgramData)
    }

    /**
     * Dagger fills this activity's injected members here, which is how the module's bindings reach
     * the screen.
     */
    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    /**
     * Null gives the base class no analytics screen name for this screen.
     */
    override fun getAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        applyTopWindowInsetToRootContentContainer()
        // Colours the system bars with the branding's dynamic action bar background so the bars
        // match the action bar.
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this), 0, true)
    }

    /**
     * Finishing returns the user to whatever screen sits below on the back stack.
     */
    override fun goBack() {
        finish()
    }

    /**
     * This activity stays on the back stack, so leaving program details comes back to this list.
     */
    override fun goToProgramDetails(id: String, icon: String) {
        startActivity(VirtualClassesProgramDetailsActivity.createIntent(this, id, icon))
    }

    /**
     * The video id and icon URL travel in the intent built by the details screen's own factory.
     */
    override fun goToVideoDetails(videoId: String, iconUrl: String) {
        startActivity(VirtualClassVideoDetailsActivity.createIntent(this, videoId, iconUrl))
    }
}
