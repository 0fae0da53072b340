/*
 * Checks when Dashboard2UseCase wants to show the interstitial. It uses a preference named "shown"
 * in a shared-preferences file called "test", together with the first-login flag passed to the
 * constructor.
 */
package com.tortevo.mobile.dashboard

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.dashboard2.usecases.Dashboard2UseCase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Dashboard2UseCaseTest {

    @Test
    fun theInterstitialIsDueOnceAndNeverAtTheFirstLogin() {
        val app = TortevoApplication.getInstance()
        val shown = Preference(app.getSharedPreferences("test", 0), "shown", BooleanMapperAdapter())
        fun useCase(firstLogin: Boolean) = Dashboard2UseCase(app, TasksObservable(), firstLogin, shown,
            TortevoApplication.getComponent().brandConfig(), null, TortevoApplication.getComponent().featureRepositoryImplementation(),
            DashboardStatsStorageDAO(app), TortevoApplication.getComponent().dashboardDatabase().notificationDao(), null)
        // Before the preference has been set, the interstitial is not due.
        assertFalse(useCase(false).shouldShowInterstitial())
        shown.set(false)
        // At first login it is not due, even with the preference set to false.
        assertFalse(useCase(true).shouldShowInterstitial())
        val afterUpdate = useCase(false)
        assertTrue(afterUpdate.shouldShowInterstitial())
        // Marking the dashboard as shown makes it no longer due on the same instance.
        afterUpdate.setDashboardShown()
        assertFalse(afterUpdate.shouldShowInterstitial())
    }
}
