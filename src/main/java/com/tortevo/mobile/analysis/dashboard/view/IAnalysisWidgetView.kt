/*
 * Lets callers show or clear the analysis widget's locked state.
 */
package com.tortevo.mobile.analysis.dashboard.view

interface IAnalysisWidgetView {
    fun showLockedState(isLocked: Boolean)
}
