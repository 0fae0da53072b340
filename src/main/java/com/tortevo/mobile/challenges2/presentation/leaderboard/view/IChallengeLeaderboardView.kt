/*
 * The leaderboard's four states: loading, content, error and connection error.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.view

interface IChallengeLeaderboardView {
    fun showProgress()
    fun showContent()
    fun showError()
    fun showConnectionError()
}
