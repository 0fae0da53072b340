/*
 * Hosts the terms screen. On create it enables the up button and sets a fixed title; it injects
 * through AndroidInjection and reports no analytics screen name. The terms arrive through the
 * presenter once the view is set, not through an Intent extra, so createIntent needs only a
 * Context.
 */
package com.tortevo.mobile.rewards.terms_and_conditions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.terms_and_conditions.presenter.RewardsTermsAndConditionsPresenter
import com.tortevo.mobile.rewards.terms_and_conditions.view.RewardsTermsAndConditionsView
import dagger.android.AndroidInjection

/** The rewards program's terms and conditions, from the program's description. */
class RewardsTermAndConditionsActivity : MVPActivityBase2<RewardsTermsAndConditionsView, RewardsTermsAndConditionsPresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.terms_and_conditions)
    }

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    /**
     * Null means this screen gives no analytics name.
     */
    override fun getAnalyticsScreenName(): String? = null

    companion object {
        fun createIntent(context: Context) = Intent(context, RewardsTermAndConditionsActivity::class.java)
    }
}
