package com.tortevo.mobile.social.widget.tabbed.presenter

/** The social widget's tabs (club feed, my feed) and its "see all". */
interface SocialWidgetTabbedActionsListener {
    fun onSeeAll()

    fun onMyFeedSelected()

    fun onClubFeedSelected()
}
