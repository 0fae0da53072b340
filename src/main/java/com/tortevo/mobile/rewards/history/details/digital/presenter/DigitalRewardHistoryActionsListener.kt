/*
 * Receives taps on a digital reward's links.
 */
package com.tortevo.mobile.rewards.history.details.digital.presenter

interface DigitalRewardHistoryActionsListener {
    fun openLink(link: String)
}
