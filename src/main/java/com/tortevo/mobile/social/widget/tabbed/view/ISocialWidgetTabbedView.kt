/*
 * Selects the social widget's tab and shows whether it is locked.
 */
package com.tortevo.mobile.social.widget.tabbed.view

interface ISocialWidgetTabbedView {
    fun showLockedState(isLocked: Boolean)

    fun setMyFeedSelected()

    fun setSocialFeedSelected()
}
