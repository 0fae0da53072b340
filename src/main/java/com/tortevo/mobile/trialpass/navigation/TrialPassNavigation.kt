package com.tortevo.mobile.trialpass.navigation

import android.app.Activity

/** Leaves the trial pass screen. */
class TrialPassNavigation(private val activity: Activity) {
    fun goBack() {
        activity.finish()
    }
}
