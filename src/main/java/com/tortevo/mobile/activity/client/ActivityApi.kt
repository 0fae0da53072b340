package com.tortevo.mobile.activity.client

import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard

interface ActivityApi {
    /** The signed-in user's ranking in the home club. */
    fun getUserRanking(): RankingWithLeaderBoard
}
