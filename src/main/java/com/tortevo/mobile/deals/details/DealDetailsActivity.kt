/*
 * Hosts the deal details screen on MVPActivityBase2 with DealDetailsView and DealDetailsPresenter,
 * and acts as the screen's IDealDetailsNavigation. Dagger injects it through AndroidInjection.
 * Toolbar actions either go to the presenter or close the screen, and callers start it through
 * createIntent.
 */
package com.tortevo.mobile.deals.details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import com.tortevo.mobile.core.extensions.setStatusBarTranslucent
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.deals.R
import com.tortevo.mobile.deals.details.navigation.IDealDetailsNavigation
import com.tortevo.mobile.deals.details.presenter.DealDetailsPresenter
import com.tortevo.mobile.deals.details.view.DealDetailsView
import com.tortevo.mobile.deals.model.Deal
import dagger.android.AndroidInjection

class DealDetailsActivity : MVPActivityBase2<DealDetailsView, DealDetailsPresenter>(),
        IDealDetailsNavigation {

    override fun getAnalyticsScreenName() = "Deal Details"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate runs, so the value is already set while the base class
        // creates the screen.
        isAutomaticallyToolbarSetup = false
        super.onCreate(savedInstanceState)
        setStatusBarTranslucent()
        setSystemBarsColors(navigationBarColor = Color.WHITE)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // supportFinishAfterTransition plays any shared-element return transition before
                // finishing, and back press and goBack close the screen the same way.
                supportFinishAfterTransition()
                true
            }
            R.id.menu_save -> {
                // Saving is left to the presenter, which stores the deal and re-renders it as
                // claimed when the save succeeds.
                presenter.saveDeal()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        supportFinishAfterTransition()
    }

    override fun goBack() {
        supportFinishAfterTransition()
    }

    companion object {
        const val EXTRA_DEAL = "EXTRA_DEAL"

        /**
         * The deal is passed as a parcelable extra under EXTRA_DEAL, and DealsDetailsModule reads
         * it back to supply the presenter's Deal.
         */
        fun createIntent(context: Context, deal: Deal) =
                Intent(context, DealDetailsActivity::class.java).apply {
                    putExtra(EXTRA_DEAL, deal)
                }
    }
}
