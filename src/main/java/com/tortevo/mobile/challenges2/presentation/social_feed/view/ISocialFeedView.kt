/*
 * The feed's states: loading, content, or an error flagged as a connectivity error or not.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed.view

interface ISocialFeedView {
    fun showProgress()
    fun showContent()
    fun showError(isConnectivityError: Boolean)
}
