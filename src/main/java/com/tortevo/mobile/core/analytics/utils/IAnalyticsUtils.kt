/*
 * Sets the home club and chain dimensions on a tracker. AnalyticsUtils implements this by building
 * one map.
 */
package com.tortevo.mobile.core.analytics.utils

import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.UserCredentials

/** Sets the analytics dimensions that describe the user: home club and chain. */
interface IAnalyticsUtils {
    fun trackCustomDimensions(tracker: AnalyticsTracker, company: Company?, credentials: UserCredentials)
}

class AnalyticsUtils : IAnalyticsUtils {
    /**
     * A null company still sends the homeClub key, with a null value, so the map always holds both
     * keys.
     */
    override fun trackCustomDimensions(tracker: AnalyticsTracker, company: Company?, credentials: UserCredentials) =
        tracker.setCustomDimensions(mapOf("homeClub" to company?.name, "chain" to credentials.clubChainName))
}
