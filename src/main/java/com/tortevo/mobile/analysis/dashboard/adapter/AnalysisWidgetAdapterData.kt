package com.tortevo.mobile.analysis.dashboard.adapter

import com.tortevo.mobile.analysis.overview.model.AnalysisBioAgeDataState

/**
 * Inputs mapped to a view model: bio-age state, loading, outdated and intro-processed flags.
 */
data class AnalysisWidgetAdapterData(
        val bioAgeDataState: AnalysisBioAgeDataState?,
        val isDataLoading: Boolean,
        val isBioAgeOutdated: Boolean,
        val introWasProcessed: Boolean
)
