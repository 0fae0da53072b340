package com.tortevo.mobile.analysis.overview.model

/** The user's bio age as the server last reported it; isLoading while the server is still calculating it. */
data class AnalysisBioAgeDataState(val data: AnalysisBioAgeData? = null, val isLoading: Boolean = false)

data class AnalysisBioAgeData(val totalDetails: AnalysisTotalDetails? = null)

data class AnalysisTotalDetails(val totalBioAge: AnalysisBioAgeValue? = null)

data class AnalysisBioAgeValue(val value: Int? = null)
