package com.tortevo.mobile.core.stats

import timber.log.Timber

interface ITortevoStatsTracker {
    fun trackDealImpressionEvent(dealId: Long)
}

/** Records the brand's statistics in the app's log, as AnalyticsTracker does its events. */
class TortevoStatsTracker : ITortevoStatsTracker {
    override fun trackDealImpressionEvent(dealId: Long) = Timber.tag("Stats").i("deal impression %d", dealId)
}
