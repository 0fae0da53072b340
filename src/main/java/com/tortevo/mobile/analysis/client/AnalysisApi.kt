/*
 * Declares the single call that returns the user's bio age state.
 */
package com.tortevo.mobile.analysis.client

import com.tortevo.mobile.analysis.overview.model.AnalysisBioAgeDataState

interface AnalysisApi {
    fun getBioAge(): AnalysisBioAgeDataState
}
