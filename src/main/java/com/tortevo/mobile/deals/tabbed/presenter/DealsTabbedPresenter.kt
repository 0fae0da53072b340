/*
 * Extends BaseTabbedPresenter with funnel analytics. It sends one event each time a view is
 * attached, and another the first time page 1 is selected.
 */
package com.tortevo.mobile.deals.tabbed.presenter

import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter
import com.tortevo.mobile.deals.tabbed.view.DealsTabView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class DealsTabbedPresenter(
        analyticsTracker: AnalyticsTracker,
        analyticsEvents: Array<AnalyticsEvent?>?
) : BaseTabbedPresenter<DealsTabView>(analyticsTracker, analyticsEvents) {

    /**
     * Held per presenter instance, so Deal_Saved_List fires at most once per instance. Position 1
     * is the saved_deals page in DealsPagerAdapter.
     */
    private var analyticsWasTracked = false

    override fun setView(view: DealsTabView) {
        super.setView(view)
        // Runs after super.setView, so every setView call, including a repeated one, sends "Deals"
        // again.
        analyticsTracker.trackFunnelEvent("Deals")
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Track the saved deals tab only the first time it is opened
        if (!analyticsWasTracked && position == 1) {
            analyticsWasTracked = true
            analyticsTracker.trackFunnelEvent("Deal_Saved_List")
        }
    }
}
