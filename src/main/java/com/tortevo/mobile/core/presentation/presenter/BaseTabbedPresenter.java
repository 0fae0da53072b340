/*
 * Presenter for tabbed screens that tracks one analytics event per tab, indexed by the selected
 * tab's position.
 */
package com.tortevo.mobile.core.presentation.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;

/** Presenter of a tabbed screen: tracks the analytics event given for the selected tab's position. */
public class BaseTabbedPresenter<V> extends BasePresenter<V> {
    protected final AnalyticsTracker analyticsTracker;
    private final AnalyticsEvent[] analyticsEvents;

    public BaseTabbedPresenter(AnalyticsTracker analyticsTracker, AnalyticsEvent[] analyticsEvents) {
        this.analyticsTracker = analyticsTracker;
        this.analyticsEvents = analyticsEvents;
    }

    public void onPageSelected(int position) {
        // A null array, a position past its end or a null slot tracks nothing; with two events,
        // for example, position 2 is skipped.
        AnalyticsEvent event = analyticsEvents != null && position < analyticsEvents.length ? analyticsEvents[position] : null;
        if (event != null) {
            analyticsTracker.trackEvent(event);
        }
    }
}
