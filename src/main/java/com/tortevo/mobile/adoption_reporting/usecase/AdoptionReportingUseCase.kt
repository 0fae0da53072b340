package com.tortevo.mobile.adoption_reporting.usecase

import com.tortevo.mobile.core.analytics.AnalyticsTracker

/** Reports feature use through the app's analytics. */
class AdoptionReportingUseCase(private val tracker: AnalyticsTracker) : IAdoptionReportingUseCase {
    override fun reportFeatureUsed(feature: String) = tracker.trackFunnelEvent("adoption_$feature")
}
