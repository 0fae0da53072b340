/*
 * Navigation of the digital reward screen: opening a link.
 */
package com.tortevo.mobile.rewards.history.details.digital.navigation

interface DigitalRewardHistoryNavigation {
    fun openLink(link: String)
}
