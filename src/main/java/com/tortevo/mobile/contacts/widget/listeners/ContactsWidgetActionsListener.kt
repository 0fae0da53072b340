/*
 * Taps the contacts widget reports: see all, location, social links and working hours.
 */
package com.tortevo.mobile.contacts.widget.listeners

interface ContactsWidgetActionsListener {
    fun onSeeAll()
    fun onLocationSelected()
    fun onFacebookSelected()
    fun onInstagramSelected()
    fun onTwitterSelected()
    fun onYoutubeSelected()
    fun onViewWorkingHours()
}
