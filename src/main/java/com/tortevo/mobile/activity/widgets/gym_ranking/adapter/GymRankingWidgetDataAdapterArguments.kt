/*
 * Input to GymRankingWidgetDataAdapter: whether a load is running, and the ranking held, if any.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.adapter

import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard

data class GymRankingWidgetDataAdapterArguments(val isDataLoading: Boolean, val ranking: RankingWithLeaderBoard?)
