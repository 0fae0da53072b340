/*
 * User actions on the joined-challenge screen: tab switches, the two-step leave (request, then
 * confirmation), and back.
 */
package com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter

interface JoinedChallengeActionsListener {
    fun onProgressTabSelected()

    fun onInfoTabSelected()

    fun onLeaveChallengeRequested()

    fun onLeaveChallengeConfirmed()

    fun onBackPressed()
}
