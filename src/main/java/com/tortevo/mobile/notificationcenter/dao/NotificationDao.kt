/*
 * Room access to stored notifications, with every query limited to one user; the reads return
 * LiveData that updates when the table changes.
 */
package com.tortevo.mobile.notificationcenter.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tortevo.mobile.notificationcenter.model.Notification

@Dao
interface NotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(notifications: List<Notification>)

    /**
     * The user's newest unseen notification, or null when all have been seen.
     */
    @Query("SELECT * FROM notifications WHERE userUuid = :userUuid AND isSeen = 0 ORDER BY processedAt DESC LIMIT 1")
    fun getLastUnseenNotification(userUuid: String): LiveData<Notification?>

    @Query("SELECT * FROM notifications WHERE userUuid = :userUuid ORDER BY processedAt DESC")
    fun getNotifications(userUuid: String): LiveData<List<Notification>>

    @Query("SELECT COUNT(*) FROM notifications WHERE userUuid = :userUuid AND isSeen = 0")
    fun getUnseenCount(userUuid: String): LiveData<Int>

    /**
     * Sets both flags on every notification with this feature code; rows whose featureCode is null
     * never match.
     */
    @Query("UPDATE notifications SET isRead = 1, isSeen = 1 WHERE userUuid = :userUuid AND featureCode = :featureCode")
    fun markAllFeatureNotificationsReadAndSeen(userUuid: String, featureCode: String)
}
