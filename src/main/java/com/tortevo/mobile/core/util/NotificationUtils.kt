package com.tortevo.mobile.core.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {
    /** The id of the system notification that tells of unread notification center messages. */
    const val UNREAD_NOTIFICATION_ID = 1

    @JvmStatic
    fun cancelUnreadNotification(context: Context) = NotificationManagerCompat.from(context).cancel(UNREAD_NOTIFICATION_ID)
}
