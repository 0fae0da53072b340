package com.tortevo.mobile.rewards.history.fragment.viewmodel

/** The list screen binds no data of its own; its rows come through the adapter. */
class RewardsHistoryListViewModel
