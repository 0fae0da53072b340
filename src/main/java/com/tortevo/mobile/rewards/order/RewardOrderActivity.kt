/*
 * Hosts the reward ordering screen and implements its navigation. The module binds this activity
 * as the navigation, and the go-to methods move on after an order, open the tabbed rewards screen,
 * or close the screen. Callers must start it through createIntent so that the reward extra the
 * module reads is present.
 */
package com.tortevo.mobile.rewards.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.applyTopWindowInsetToRootContentContainer
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.order.navigation.RewardOrderNavigation
import com.tortevo.mobile.rewards.order.presenter.RewardOrderPresenter
import com.tortevo.mobile.rewards.order.view.RewardOrderView
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity
import com.tortevo.mobile.rewards.vouchers.order_confirmed.RewardOrderConfirmedActivity
import dagger.android.AndroidInjection

class RewardOrderActivity : MVPActivityBase2<RewardOrderView, RewardOrderPresenter>(),
        RewardOrderNavigation {

    override fun injectMVPComponents() {
        // Dagger's Android injection fills this activity's injected members from the component
        // registered for it.
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the up arrow only when an action bar exists; the null check skips it otherwise.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Colours the system bars with the branding action bar colour resolved for this context.
        setSystemBarsColors(
                BrandingColorFactory.getActionBarBackgroundDynamicColor(this), 0, true)
        applyTopWindowInsetToRootContentContainer()
    }

    override fun goToOrderConfirmedScreen(rewardOrder: RewardOrder) {
        // This activity is not finished here, so the order screen stays beneath the confirmed
        // screen on the back stack.
        startActivity(RewardOrderConfirmedActivity.createIntent(this, rewardOrder, false))
    }

    override fun goToMyRewardsScreen() {
        // Page index 2 of the tabbed rewards screen
        val intent = RewardsTabbedActivity.createIntent(this, 2)
        startActivity(intent)
        // Finishing removes the order screen, so going back from the tabbed screen does not return
        // to the order form.
        finish()
    }

    override fun goBack() {
        finish()
    }

    override fun getAnalyticsScreenName(): String? {
        return null
    }

    companion object {

        /** Reward to be ordered should be provided as parcelable extra */
        const val EXTRA_REWARD = "EXTRA_REWARD"

        /** Creates intent for the activity
         * @param context activity context
         * @param reward  reward to be ordered
         */
        fun createIntent(context: Context, reward: Reward): Intent {
            return Intent(context, RewardOrderActivity::class.java).apply {
                putExtra(EXTRA_REWARD, reward)
            }
        }
    }
}
