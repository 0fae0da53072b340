/*
 * Widget display data; the defaults are empty text with every social icon hidden.
 */
package com.tortevo.mobile.contacts.widget.viewmodel

data class ContactsWidgetViewModel(
        val homeClubText: String = "",
        val isFacebookVisible: Boolean = false,
        val isInstagramVisible: Boolean = false,
        val isTwitterVisible: Boolean = false,
        val isYoutubeVisible: Boolean = false
)
