/*
 * Writes each analytics call only as an info line through Timber, under the Analytics log tag.
 */
package com.tortevo.mobile.core.analytics

import android.app.Activity
import timber.log.Timber

/** Reports analytics to the log. */
class AnalyticsTracker {
    fun trackFunnelEvent(name: String) = Timber.tag(TAG).i("funnel %s", name)

    fun trackEvent(event: AnalyticsEvent) = Timber.tag(TAG).i("event %s", event)

    fun setCustomDimensions(dimensions: Map<String, String?>) = Timber.tag(TAG).i("dimensions %s", dimensions)

    /**
     * The activity adds only its class's simple name to the line.
     */
    fun setScreenName(name: String, activity: Activity) = Timber.tag(TAG).i("screen %s (%s)", name, activity.javaClass.simpleName)

    private companion object {
        const val TAG = "Analytics"
    }
}
