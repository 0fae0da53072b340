package com.tortevo.mobile.social.widget.tabbed.navigation

/** "See all" of the social widget leads to the full social feed. */
interface ISocialWidgetTabbedNavigation {
    fun goToSocialFeed()
}
