/*
 * Lets the widget presenter leave for the notification center.
 */
package com.tortevo.mobile.notificationcenter.widget.navigation

interface INotificationWidgetNavigation {
    fun goToNotificationCenter()
}
