/*
 * The welcome screen's one error display: a general error.
 */
package com.tortevo.mobile.rewards.welcome.view

interface IRewardsWelcomeView {
    fun showGeneralError()
}
