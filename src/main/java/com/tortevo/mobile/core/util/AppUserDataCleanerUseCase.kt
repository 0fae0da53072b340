/*
 * Clears per-user state after logout. The content-provider cache, dashboard stats, task execution
 * times, cache strategy, config, user preferences, stats renderer, WebView cookies and feature
 * repository are cleared on the calling thread. It then launches a coroutine on GlobalScope that
 * clears all tables of eight Room databases and the Picasso image cache. afterLogout does not wait
 * for that coroutine, so it returns before the databases are empty, and a caller must not assume
 * they are already cleared.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.webkit.CookieManager

import com.tortevo.mobile.adoption_reporting.db.AdoptionReportingDatabase
import com.tortevo.mobile.advanced_workouts.db.AdvancedWorkoutsDatabase
import com.tortevo.mobile.challenges2.storage.ChallengesDatabase
import com.tortevo.mobile.checkin_history.database.CheckinHistoryDatabase
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.storage.dao.AbstractDatabaseStorageDAO
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO
import com.tortevo.mobile.core.storage.room.TortevoDatabase
import com.tortevo.mobile.core.task.TasksExecutor
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.legacy.task.TasksService
import com.tortevo.mobile.rewards.data.RewardsDatabase
import com.tortevo.mobile.service_feedback.storage.ServiceFeedbackDatabase
import com.tortevo.mobile.social.database.SocialDatabase

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class AppUserDataCleanerUseCase(
    private val context: Context,
    private val tortevoDatabase: TortevoDatabase,
    private val checkInHistoryDatabase: CheckinHistoryDatabase,
    private val advancedWorkoutsDatabase: AdvancedWorkoutsDatabase,
    private val adoptionReportingDb: AdoptionReportingDatabase,
    private val serviceFeedbackDatabase: ServiceFeedbackDatabase,
    private val challengesDatabase: ChallengesDatabase,
    private val socialDatabase: SocialDatabase,
    private val rewardsDatabase: RewardsDatabase,
    private val configDAO: ConfigDAO
) : IAppUserDataCleanerUseCase {
    override fun afterLogout() {
        Timber.tag(TAG).d("afterLogout")
        // Clearing goes through the content resolver, so it reaches data behind the app's content
        // provider as well as in-memory state.
        AbstractDatabaseStorageDAO.clearUserRelatedCache(context.contentResolver)
        DashboardStatsStorageDAO(context).cleanup()
        TasksService.clearAllLastExecutionTimes(context)
        TasksExecutor.clearAllLastExecutionTimes(context)
        CacheStrategy.clearCache()
        configDAO.cleanup()
        PreferenceUtils.clearUserRelatedPreferences(context)
        // The stats renderer factory is fetched from the application component each time, so the
        // component must already be built when this runs.
        TortevoApplication.getComponent().statsRendererFactory().reset()

        // This removes every WebView cookie for the app, not only those of the logged-out user.
        CookieManager.getInstance().removeAllCookie()

        TortevoApplication.getComponent().featureRepositoryImplementation().cleanup()

        // database and image cache cleanup runs off the calling thread
        GlobalScope.launch {
            // Room's clearAllTables must not run on the main thread, which is why these calls sit
            // inside the launched coroutine and not before it.
            tortevoDatabase.clearAllTables()
            checkInHistoryDatabase.clearAllTables()
            advancedWorkoutsDatabase.clearAllTables()
            adoptionReportingDb.clearAllTables()
            serviceFeedbackDatabase.clearAllTables()
            challengesDatabase.clearAllTables()
            socialDatabase.clearAllTables()
            rewardsDatabase.clearAllTables()
            // The image cache is cleared after the databases, in the same coroutine, so failures
            // in an earlier call would skip it.
            PicassoUtils.clearCache(context)
        }
    }

    companion object {
        /**
         * Used as the Timber tag for the logout log line.
         */
        const val TAG = "AppUserDataCleanerUseCase"
    }
}
