/*
 * Hosts the rewards welcome screen and carries out its navigation: the presenter asks for a
 * transition through RewardsWelcomeNavigation, and this activity turns each request into an
 * activity start. Dagger fills the injected intents factory in injectMVPComponents, so that
 * factory is only usable once injection has run.
 */
package com.tortevo.mobile.rewards.welcome

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity
import com.tortevo.mobile.rewards.terms_and_conditions.RewardsTermAndConditionsActivity
import com.tortevo.mobile.rewards.welcome.navigation.RewardsWelcomeNavigation
import com.tortevo.mobile.rewards.welcome.presenter.RewardsWelcomePresenter
import com.tortevo.mobile.rewards.welcome.view.RewardsWelcomeView

import dagger.android.AndroidInjection

import javax.inject.Inject

class RewardsWelcomeActivity : MVPActivityBase2<RewardsWelcomeView, RewardsWelcomePresenter>(), RewardsWelcomeNavigation {

    @Inject
    lateinit var tortevoIntentsFactory: ITortevoIntentsFactory

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // Tints the system bars with the dynamic branding colour so they match the action bar; the
        // second argument is white.
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this), Color.WHITE)
    }

    /**
     * Returning null gives this screen no analytics screen name.
     */
    override fun getAnalyticsScreenName(): String? = null

    override fun goToRewards() {
        startActivity(RewardsTabbedActivity.createIntent(this))
        // Finishing removes the welcome screen from the back stack, so pressing back from rewards
        // does not land here again.
        finish()
    }

    override fun goToTermsAndConditions() {
        // Unlike goToRewards, this keeps the welcome screen open, so the user comes back to it
        // after reading the terms.
        startActivity(RewardsTermAndConditionsActivity.createIntent(this))
    }

    /**
     * The presenter calls this only after URLUtil has accepted the URL; the web view is titled
     * with the terms string.
     */
    override fun goToTermsAndConditionsWebView(url: String) {
        startActivity(
                tortevoIntentsFactory.universalWebViewIntent(
                        url,
                        getString(R.string.terms_and_conditions),
                        null
                )
        )
    }

    companion object {
        /**
         * The intent carries no extras, because the screen loads everything it shows through its
         * presenter.
         */
        fun createIntent(context: Context) = Intent(context, RewardsWelcomeActivity::class.java)
    }

}
