/*
 * Hosts the landing screen and carries out its navigation: each go-to method starts the matching
 * activity with the id and icon it is given. The toolbar menu adds a search entry that opens the
 * tabbed search. The companion picks the feature's entry point, showing the welcome unless the
 * user's preference is explicitly false.
 */
package com.tortevo.mobile.virtual_classes.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.VirtualClassesFeatureModule
import com.tortevo.mobile.virtual_classes.landing.navigation.IVirtualClassesLandingNavigation
import com.tortevo.mobile.virtual_classes.landing.presenter.VirtualClassesLandingPresenter
import com.tortevo.mobile.virtual_classes.landing.view.VirtualClassesLandingView
import com.tortevo.mobile.virtual_classes.list.VirtualClassesListActivity
import com.tortevo.mobile.virtual_classes.program_details.VirtualClassesProgramDetailsActivity
import com.tortevo.mobile.virtual_classes.tabbed.VirtualClassesTabbedActivity
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsActivity
import com.tortevo.mobile.virtual_classes.welcome.VirtualClassesWelcomeActivity
import dagger.android.AndroidInjection

/** The home of virtual classes: recent, featured and program carousels. */
internal class VirtualClassesLandingActivity : MVPActivityBase2<VirtualClassesLandingView, VirtualClassesLandingPresenter>(),
    IVirtualClassesLandingNavigation {

    override fun injectMVPComponents() {
        // Called by the base class; AndroidInjection looks up the injector factory registered for
        // this activity and runs it on this instance.
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the up arrow once the base onCreate has run.
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun getAnalyticsScreenName() = "Virtual Classes Landing"

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.virtual_classes_landing, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /** The toolbar's search opens the search of programs and classes. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item, including home/up, is left to the base class.
        if (item.itemId != R.id.menu_search) return super.onOptionsItemSelected(item)
        startActivity(VirtualClassesTabbedActivity.createIntent(this))
        // Returning true marks the search item as handled.
        return true
    }

    override fun goToProgramsList() = startActivity(VirtualClassesListActivity.createIntent(this))

    /**
     * true opens the user's programs and false their classes, which is how the presenter's click
     * handlers pass it.
     */
    override fun goToMyList(showProgramData: Boolean) = startActivity(VirtualClassesListActivity.createIntent(this, showProgramData))

    override fun goToProgramDetails(programId: String, iconUrl: String) =
        startActivity(VirtualClassesProgramDetailsActivity.createIntent(this, programId, iconUrl))

    override fun goToVideoDetails(videoId: String, iconUrl: String) =
        startActivity(VirtualClassVideoDetailsActivity.createIntent(this, videoId, iconUrl))

    companion object {
        fun createIntent(context: Context) = Intent(context, VirtualClassesLandingActivity::class.java)

        /** The feature's screen: the welcome while the user's "show welcome" preference is set, else the landing. */
        fun featureIntent(context: Context): Intent {
            // Credentials come from the application component, because this runs before any screen
            // is injected.
            val credentials = TortevoApplication.getComponent().userCredentialsUseCase().userCredentials
            // Comparing get() with != false treats an unset value as true. For example, null gives
            // the welcome, true gives the welcome, and only false gives the landing.
            val showWelcome = VirtualClassesFeatureModule().shouldShowVirtualClassesWelcomePreference(context, credentials).get() != false
            return if (showWelcome) VirtualClassesWelcomeActivity.createIntent(context) else createIntent(context)
        }
    }
}
