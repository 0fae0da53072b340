/*
 * Hosts the challenge onboarding flow on one screen whose container shows one step fragment at a
 * time: privacy policy, profile privacy or connected apps. The module binds this activity as
 * ChallengesOnboardingNavigation, so calls through that interface switch steps and end the flow
 * here. Step fragments report completion through the listener methods, and each one passes
 * straight on to the presenter. The done or skip menu item is rebuilt from two fields, so any
 * change to them must be followed by invalidateOptionsMenu.
 */
package com.tortevo.mobile.challenges2.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.tortevo.mobile.R
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.PrivacyPolicyFragment
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.ProfilePrivacyFragment
import com.tortevo.mobile.challenges2.onboarding.navigation.ChallengesOnboardingListener
import com.tortevo.mobile.challenges2.onboarding.navigation.ChallengesOnboardingNavigation
import com.tortevo.mobile.challenges2.onboarding.presenter.ChallengesOnboardingPresenter
import com.tortevo.mobile.challenges2.onboarding.view.ChallengesOnboardingView
import com.tortevo.mobile.connected_apps.list.ConnectedAppsFragment
import com.tortevo.mobile.core.ui.MVPActivityBase2

import dagger.android.AndroidInjection

class ChallengesOnboardingActivity : MVPActivityBase2<ChallengesOnboardingView,
        ChallengesOnboardingPresenter>(),
        ChallengesOnboardingNavigation,
        ChallengesOnboardingListener,
        LinkedAppsListener {

    companion object {
        const val EXTRA_SHOW_PRIVACY_POLICY = "show_privacy_policy"
        const val EXTRA_SHOW_PROFILE_PRIVACY = "show_profile_privacy"
        const val EXTRA_SHOW_CONNECTED_APPS = "show_connected_apps"
        const val EXTRA_CONNECTED_APPS_FILTER = "connected_apps_filter"

        /**
         * Builds the launch intent and sets every extra the module reads. The filter list is
         * copied into an ArrayList because the string-list extra needs one. The module unwraps
         * that extra with !!, so starting the activity without it fails during injection.
         */
        fun createIntent(context: Context,
                         showPrivacyPolicy: Boolean,
                         showProfilePrivacy: Boolean,
                         showConnectedApps: Boolean,
                         appsFilter: List<String>) =
                Intent(context, ChallengesOnboardingActivity::class.java)
                        .putExtra(EXTRA_SHOW_PRIVACY_POLICY, showPrivacyPolicy)
                        .putExtra(EXTRA_SHOW_PROFILE_PRIVACY, showProfilePrivacy)
                        .putExtra(EXTRA_SHOW_CONNECTED_APPS, showConnectedApps)
                        .putStringArrayListExtra(EXTRA_CONNECTED_APPS_FILTER, ArrayList(appsFilter))
    }

    /**
     * Starts hidden and only becomes true when the connected apps step opens. onCreateOptionsMenu
     * reads this field and the title below each time the menu is rebuilt.
     */
    private var doneButtonVisible: Boolean = false
    private var doneButtonTitle: String = ""

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.challenges2_onboarding, menu)
        // The item lookup is null-safe, so if the menu has no done_btn there is nothing to update.
        menu?.findItem(R.id.done_btn)?.apply {
            isVisible = doneButtonVisible
            title = doneButtonTitle
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The skip caption and the done caption both end the connected apps step in the same way.
        // let { true } reports the click as handled.
        R.id.done_btn -> presenter.onConnectedAppsCompleted().let { true }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onPrivacyPolicyCompleted() {
        return presenter.onPrivacyPolicyCompleted()
    }

    override fun onProfilePrivacyCompleted() {
        return presenter.onProfilePrivacyCompleted()
    }

    override fun onConnectedAppsCompleted() {
        return presenter.onConnectedAppsCompleted()
    }

    override fun openPrivacyPolicy() {
        replaceFragment(PrivacyPolicyFragment.newInstance())
    }

    override fun openProfilePrivacy() {
        replaceFragment(ProfilePrivacyFragment.newInstance())
    }

    /**
     * Shows the menu item with the skip caption before the step's fragment is swapped in.
     * invalidateOptionsMenu makes onCreateOptionsMenu pick up the changed fields.
     */
    override fun openConnectedApps(appsFilter: List<String>) {
        supportActionBar?.title =  getString(R.string.connected_apps)
        doneButtonVisible = true
        doneButtonTitle = getString(R.string.skip)
        invalidateOptionsMenu()
        replaceFragment(ConnectedAppsFragment.newInstance("advancedChallenges", appsFilter))
    }

    /**
     * Finishes with RESULT_OK, the only place in this activity that sets a result.
     */
    override fun finishOnboarding() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Called with the current linked apps. An empty list keeps the skip caption, while one or more
     * apps, for example a list of two, switch it to done. The menu is then rebuilt to show the new
     * caption.
     */
    override fun onAppsLinked(apps: MutableList<String>) {
        doneButtonTitle = if (apps.isEmpty()) {
            getString(R.string.skip)
        } else {
            getString(R.string.done)
        }
        invalidateOptionsMenu()
    }

    /**
     * Swaps the step fragment in the challenges2 container. The slide animation is set only when a
     * fragment is already there, so the first step appears without sliding and later steps slide
     * in over the previous one. commit schedules the transaction rather than running it at once.
     */
    private fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (supportFragmentManager.findFragmentById(com.tortevo.mobile.challenges2.R.id.container) != null) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        transaction.replace(com.tortevo.mobile.challenges2.R.id.container, fragment)
        transaction.commit()
    }
}
