package com.tortevo.mobile.settings.task

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.usecases.observable.UseCaseTask
import com.tortevo.mobile.login.task.ReloginTask

/** Reads the user's credentials from the server again after a profile change; tracks [successEvent] or [failEvent]. */
class RefreshUsernameAndPasswordTask(private val successEvent: AnalyticsEvent, private val failEvent: AnalyticsEvent) : UseCaseTask {
    override fun execute(context: TortevoApplication) {
        val tracker = TortevoApplication.getComponent().analyticsTracker()
        try {
            ReloginTask().execute(context)
        } catch (e: Exception) {
            tracker.trackEvent(failEvent)
            throw e
        }
        tracker.trackEvent(successEvent)
    }
}
