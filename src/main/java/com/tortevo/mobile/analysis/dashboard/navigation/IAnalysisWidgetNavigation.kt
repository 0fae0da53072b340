/*
 * Lets the analysis widget ask to open the analysis screen.
 */
package com.tortevo.mobile.analysis.dashboard.navigation

interface IAnalysisWidgetNavigation {
    fun goToAnalysis()
}
