/*
 * Hosts the shipping confirmation and also implements its navigation; the injector passes this
 * activity to the presenter. Each route to another rewards screen starts that screen and then
 * finishes this one, so pressing back there does not return to the confirmation.
 */
package com.tortevo.mobile.rewards.shipping_confirmation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.rewards.history.activity.RewardsHistoryActivity
import com.tortevo.mobile.rewards.model.RewardShippingInformation
import com.tortevo.mobile.rewards.shipping_confirmation.navigation.RewardShippingConfirmationNavigation
import com.tortevo.mobile.rewards.shipping_confirmation.presenter.RewardShippingConfirmationPresenter
import com.tortevo.mobile.rewards.shipping_confirmation.view.RewardShippingConfirmationView
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity
import dagger.android.AndroidInjection

/** Shows the shipping details of a physical reward and claims it. */
class RewardShippingConfirmationActivity :
        MVPActivityBase2<RewardShippingConfirmationView, RewardShippingConfirmationPresenter>(), RewardShippingConfirmationNavigation {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun goToRewardsScreen() {
        startActivity(RewardsTabbedActivity.createIntent(this, 0))
        finish()
    }

    override fun goToRewardsHistoryScreen() {
        startActivity(RewardsHistoryActivity.createIntent(this))
        finish()
    }

    /**
     * Closes only this screen, returning to whatever started it.
     */
    override fun goBack() {
        finish()
    }

    companion object {
        /**
         * The key shared by createIntent and the injector, which reads the extra back.
         */
        const val EXTRA_SHIPPING_INFORMATION = "EXTRA_SHIPPING_INFORMATION"

        /**
         * The injector reads this extra with !!, so starting the activity without going through
         * createIntent fails during injection.
         */
        fun createIntent(context: Context, info: RewardShippingInformation): Intent =
                Intent(context, RewardShippingConfirmationActivity::class.java).putExtra(EXTRA_SHIPPING_INFORMATION, info)
    }
}
