/*
 * The tab position handed to the tabbed presenter at start.
 */
package com.tortevo.mobile.rewards.tabbed.presenter

data class RewardsTabbedPresenterArguments(val selectedTabPosition: Int)
