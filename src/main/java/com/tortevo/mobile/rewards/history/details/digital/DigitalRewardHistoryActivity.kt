/*
 * Hosts the digital reward history details screen by pairing its view and presenter, and acts as
 * their navigation, so link requests open in a browser. Callers build the launch intent with
 * createIntent, and the screen's module reads that intent's extra back as the reward item.
 */
package com.tortevo.mobile.rewards.history.details.digital

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.applyTopWindowInsetToRootContentContainer
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.rewards.history.details.digital.navigation.DigitalRewardHistoryNavigation
import com.tortevo.mobile.rewards.history.details.digital.presenter.DigitalRewardHistoryPresenter
import com.tortevo.mobile.rewards.history.details.digital.view.DigitalRewardHistoryView
import com.tortevo.mobile.rewards.model.RewardHistoryItem

import dagger.android.AndroidInjection

@Suppress("unused")
class DigitalRewardHistoryActivity :
    MVPActivityBase2<DigitalRewardHistoryView, DigitalRewardHistoryPresenter>(),
        DigitalRewardHistoryNavigation{

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun openLink(link: String){
        AppUtils.openInBrowser(this, link)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Tints the system bars with the branding action bar colour, then applies the top window
        // inset to the root content container.
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this), 0, true)
        applyTopWindowInsetToRootContentContainer()
    }

    companion object {
        /**
         * This key is shared with DigitalRewardHistoryModule, which reads the item back as a
         * Parcelable.
         */
        val EXTRA_REWARD = "EXTRA_REWARD"

        fun createIntent(context: Context,
                         item: RewardHistoryItem
        ): Intent {
            val intent = Intent(context, DigitalRewardHistoryActivity::class.java)
            intent.putExtra(EXTRA_REWARD, item)
            return intent
        }
    }
}
