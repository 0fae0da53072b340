package com.tortevo.mobile.deals.tabbed

import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.deals.tabbed.presenter.DealsTabbedPresenter
import com.tortevo.mobile.deals.tabbed.view.DealsTabView
import dagger.android.AndroidInjection

/** The deals screen: all current deals and the saved ones, in two tabs. */
class DealsTabbedActivity : MVPActivityBase2<DealsTabView, DealsTabbedPresenter>() {

    override fun getAnalyticsScreenName() = "Deals"

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }
}
