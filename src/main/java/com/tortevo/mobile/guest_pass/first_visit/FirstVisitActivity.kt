/*
 * Hosts the first-visit slot list and returns the chosen slot. goBackToGuestPassSetupScreen stores
 * the interval as the activity result under SetupGuestPassActivity.EXTRA_TIME_SLOT_INTERVAL and
 * closes the screen. Its view and presenter come from the first-visit component.
 */
package com.tortevo.mobile.guest_pass.first_visit

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.ui.MVPActivityBase
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval
import com.tortevo.mobile.guest_pass.first_visit.presenters.FirstVisitListPresenter
import com.tortevo.mobile.guest_pass.first_visit.view.FirstVisitListView
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassActivity
import com.tortevo.mobile.inject.components.ActivityComponent

/** The sign-up's first-visit slot picker (request 1003). */
class FirstVisitActivity : MVPActivityBase<FirstVisitListView, FirstVisitListPresenter>() {

    override fun injectMVPComponents(activityComponent: ActivityComponent) = activityComponent.addFirstVisitComponent().inject(this)

    /**
     * No analytics screen name is given for this screen.
     */
    override fun getAnalyticsScreenName(): String? = null

    fun goBackToGuestPassSetupScreen(interval: FirstVisitTimeInterval) {
        // The interval is Parcelable, so it can travel in the result Intent; RESULT_OK tells the
        // caller a slot was picked.
        setResult(Activity.RESULT_OK, Intent().putExtra(SetupGuestPassActivity.EXTRA_TIME_SLOT_INTERVAL, interval))
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, FirstVisitActivity::class.java)
    }
}
