/*
 * Widget adapter input: the points (nullable), a loading flag and the intro state.
 */
package com.tortevo.mobile.rewards.widget.adapter

data class RewardsWidgetDataAdapterArguments(val points: Int?, val isDataLoading: Boolean, val introWasProcessed: Boolean)
