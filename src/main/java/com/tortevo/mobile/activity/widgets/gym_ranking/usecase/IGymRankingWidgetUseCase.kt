package com.tortevo.mobile.activity.widgets.gym_ranking.usecase

import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IGymRankingWidgetUseCase {
    /** Hands the last loaded ranking to the observer, if one is kept. */
    fun loadCachedUserRanking(observer: UseCaseObserver<RankingWithLeaderBoard>)

    /** Loads the ranking from the server and keeps it. */
    fun loadUserRanking(observer: UseCaseObserver<RankingWithLeaderBoard?>)
}
