/*
 * Receives analysis widget clicks: the whole widget and the intro button.
 */
package com.tortevo.mobile.analysis.dashboard.presenter

interface IAnalysisWidgetActionsListener {
    fun onWidgetSelected()

    fun onIntroCheckFeature()
}
