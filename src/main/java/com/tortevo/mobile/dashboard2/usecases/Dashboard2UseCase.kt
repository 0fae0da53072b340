/*
 * Extends the shared dashboard use case with a rule for a one-time interstitial. Most dependencies
 * are passed straight to DashboardUseCase; this class keeps only the first-login flag, a boolean
 * preference and the brand config. shouldShowInterstitial reads the preference and
 * setDashboardShown writes true to it, so after setDashboardShown runs, later calls to
 * shouldShowInterstitial return false.
 */
package com.tortevo.mobile.dashboard2.usecases

import android.content.Context

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO
import com.tortevo.mobile.core.storage.repository.FeaturesRepository
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.dashboard.usecases.DashboardUseCase
import com.tortevo.mobile.notificationcenter.dao.NotificationDao

class Dashboard2UseCase(
        context: Context,
        tasksExecutor: TasksObservable,
        private val firstLogin: Boolean,
        private val dashboard2ShownPreference: IPreference<Boolean>,
        private val brandConfig: IBrandConfig,
        userProfile: UserProfile?,
        featuresRepository: FeaturesRepository,
        dashboardStatsStorageDAO: DashboardStatsStorageDAO,
        notificationsDAO: NotificationDao,
        userCredentials: UserCredentials?)
    : DashboardUseCase(context, tasksExecutor, userProfile, featuresRepository, dashboardStatsStorageDAO, notificationsDAO, userCredentials), IDashboard2UseCase {
    override fun shouldShowInterstitial(): Boolean {
        val dashboard2ShownPreference = dashboard2ShownPreference.get()
        // Shows only when all three hold, for example firstLogin false, stored flag equal to false
        // and isQualitrain false; a first login, a stored true or the Qualitrain brand each turns
        // it off.
        return !firstLogin && dashboard2ShownPreference == false && !brandConfig.isQualitrain
    }

    override fun setDashboardShown() {
        dashboard2ShownPreference.set(true)
    }
}
