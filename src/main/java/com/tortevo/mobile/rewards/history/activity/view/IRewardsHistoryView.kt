/*
 * The history screen's view contract; it declares no methods.
 */
package com.tortevo.mobile.rewards.history.activity.view

interface IRewardsHistoryView
