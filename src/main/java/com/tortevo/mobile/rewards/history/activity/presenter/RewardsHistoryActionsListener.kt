/*
 * Actions of the history screen; it declares none.
 */
package com.tortevo.mobile.rewards.history.activity.presenter

interface RewardsHistoryActionsListener
