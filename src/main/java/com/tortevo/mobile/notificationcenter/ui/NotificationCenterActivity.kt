/*
 * Shows the logged-in user's notification titles in a plain list that refreshes whenever the
 * stored notifications change.
 */
package com.tortevo.mobile.notificationcenter.ui

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.core.TortevoApplication

/** The notification center in its plainest form: the user's notifications, newest first. */
class NotificationCenterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        setContentView(list)
        val component = TortevoApplication.getComponent()
        // With no logged-in user, the list stays empty.
        val uuid = component.userCredentialsUseCase().userCredentials?.uuid ?: return
        // Observing with this activity stops updates once it is destroyed; a notification without
        // a title shows as an empty row.
        component.dashboardDatabase().notificationDao().getNotifications(uuid).observe(this) { notifications ->
            list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, notifications.map { it.title.orEmpty() })
        }
    }
}
