package com.tortevo.mobile.dashboard.usecases

import android.content.Context
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO
import com.tortevo.mobile.core.storage.repository.FeaturesRepository
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.notificationcenter.dao.NotificationDao

/** Base of the dashboard use cases: what a dashboard reads, for the signed-in user (no member of it is read yet). */
open class DashboardUseCase(
    context: Context,
    tasksExecutor: TasksObservable,
    userProfile: UserProfile?,
    featuresRepository: FeaturesRepository,
    dashboardStatsStorageDAO: DashboardStatsStorageDAO,
    notificationsDAO: NotificationDao,
    userCredentials: UserCredentials?
)
