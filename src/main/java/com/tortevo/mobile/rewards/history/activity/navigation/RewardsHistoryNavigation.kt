package com.tortevo.mobile.rewards.history.activity.navigation

/** The history screen navigates nowhere; the activity implements this empty contract. */
interface RewardsHistoryNavigation
