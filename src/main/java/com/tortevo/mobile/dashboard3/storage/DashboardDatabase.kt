package com.tortevo.mobile.dashboard3.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tortevo.mobile.notificationcenter.dao.NotificationDao
import com.tortevo.mobile.notificationcenter.model.Notification
import com.tortevo.mobile.rate_club_visit.dao.ClassForFeedbackScheduleDAO
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedback

/** What the dashboard keeps on the device: the notifications and the classes waiting for a rating. */
@Database(entities = [Notification::class, ClassForFeedback::class], version = 1, exportSchema = false)
abstract class DashboardDatabase : RoomDatabase() {
    abstract fun notificationDao(): NotificationDao

    abstract fun classForFeedbackScheduleDAO(): ClassForFeedbackScheduleDAO

    companion object {
        const val NAME = "dashboard.db"
    }
}
