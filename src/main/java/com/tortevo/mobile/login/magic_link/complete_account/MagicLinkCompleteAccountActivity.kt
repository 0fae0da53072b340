/*
 * Hosts the complete-account screen's view and presenter, and carries out the navigation and
 * toolbar requests sent through its two interfaces. It opens an FAQ URL in the browser, starts the
 * in-app tour, or opens the dashboard on a cleared task. The toolbar's up button shows a close
 * icon that returns to StartActivity. The info menu item's visibility follows a flag set by
 * showInfoButton and hideInfoButton, and onPrepareOptionsMenu applies it. createIntent packs the
 * email, verification code and optional home club UUID that the module reads back.
 */
package com.tortevo.mobile.login.magic_link.complete_account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.tortevo.mobile.R
import com.tortevo.mobile.app_tour.InAppTourActivity
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.dashboard.ui.DashboardActivity
import com.tortevo.mobile.login.egym_non_mms_sign_in.view.IToolbarViewContainer
import com.tortevo.mobile.login.magic_link.complete_account.navigation.IMagicLinkCompleteAccountNavigation
import com.tortevo.mobile.login.magic_link.complete_account.presenter.MagicLinkCompleteAccountPresenter
import com.tortevo.mobile.login.magic_link.complete_account.view.MagicLinkCompleteAccountView
import com.tortevo.mobile.start.ui.StartActivity

import dagger.android.AndroidInjection

class MagicLinkCompleteAccountActivity : MVPActivityBase2<MagicLinkCompleteAccountView, MagicLinkCompleteAccountPresenter>(),
    IMagicLinkCompleteAccountNavigation, IToolbarViewContainer {

    /**
     * Starts true, so the info item shows until hideInfoButton runs. Only onPrepareOptionsMenu
     * reads it.
     */
    private var isInfoButtonVisible: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Replaces the up arrow with a close icon. Taps on it still arrive as android.R.id.home in
        // onOptionsItemSelected.
        ActionBarUtils.setHomeAsUpIndicator(supportActionBar, baseContext, R.drawable.ic_close)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // If the menu or the info item is absent, nothing is set.
        menu?.findItem(R.id.menu_info)?.isVisible = isInfoButtonVisible
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.info, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Closing leaves the flow: StartActivity opens and this activity finishes, so back
                // does not return here.
                startActivity(StartActivity.createIntent(this, true, true))
                finish()
                return true
            }
            R.id.menu_info -> {
                // The tap goes to the presenter instead of opening a page here. goToFAQ is the
                // callback that opens a given URL.
                presenter.openFAQ()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun goToFAQ(faqUrl: String) {
        AppUtils.openInBrowser(this, faqUrl)
    }

    override fun getAnalyticsScreenName(): String? {
        return null
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun showInfoButton() {
        isInfoButtonVisible = true
        // Rebuilds the menu so onPrepareOptionsMenu applies the new flag; without it the item
        // keeps its old visibility.
        invalidateOptionsMenu()
    }

    override fun hideInfoButton() {
        isInfoButtonVisible = false
        invalidateOptionsMenu()
    }

    override fun goToInAppTour() {
        startActivity(InAppTourActivity.createIntent(this))
    }

    override fun goToDashboard(isFirstLogin: Boolean) {
        startActivity(DashboardActivity.createIntent(this, isFirstLogin).apply {
            // Clearing the task makes the dashboard the root, so back cannot reach this screen or
            // earlier ones.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }

    companion object {
        const val ARG_EMAIL = "ARG_EMAIL"
        const val ARG_VERIFICATION_CODE = "ARG_VERIFICATION_CODE"
        const val ARG_HOME_CLUB_UUID = "ARG_HOME_CLUB_UUID"

        fun createIntent(
            context: Context,
            email: String,
            verificationCode: String,
            homeClubUuid: String?
        ): Intent {
            // A null homeClubUuid is stored as a null extra, and the module reads it back as null.
            return Intent(context, MagicLinkCompleteAccountActivity::class.java)
                .putExtra(ARG_EMAIL, email)
                .putExtra(ARG_VERIFICATION_CODE, verificationCode)
                .putExtra(ARG_HOME_CLUB_UUID, homeClubUuid)
        }
    }
}
