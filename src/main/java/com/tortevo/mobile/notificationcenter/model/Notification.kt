package com.tortevo.mobile.notificationcenter.model

import androidx.room.Entity

/** A notification of the notification center, kept per user; processedAt is when the server sent it (ms). */
@Entity(tableName = "notifications", primaryKeys = ["id", "userUuid"])
data class Notification(
    val id: String,
    val userUuid: String,
    val featureCode: String?,
    val title: String?,
    val processedAt: Long?,
    val isRead: Boolean = false,
    val isSeen: Boolean = false
)
