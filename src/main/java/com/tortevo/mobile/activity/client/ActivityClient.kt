/*
 * Fetches the signed-in user's activity ranking over HTTP. It builds one GET on the authorizable
 * OkHttpClient with a JSON Accept header and the user's credentials, puts the user's uuid into the
 * path template, and passes the reply through verify(). Jackson then maps the body to
 * RankingWithLeaderBoard.
 */
package com.tortevo.mobile.activity.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import okhttp3.OkHttpClient

class ActivityClient(
        private val credentials: UserCredentials?,
        private val objectMapper: ObjectMapper,
        @AuthorizableHttpClient private val authorizableHttpClient: OkHttpClient
) : ActivityApi {

    override fun getUserRanking(): RankingWithLeaderBoard {
        // When credentials is null, both the credentials call and the uuid given to the path
        // template receive null.
        val response = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(GET_USER_RANKING, credentials?.uuid))
                .executeGet()
                .verify()
        return objectMapper.readValue(response.body, RankingWithLeaderBoard::class.java)
    }

    private companion object {
        /**
         * getUserRanking supplies the user's uuid for the single %s slot.
         */
        const val GET_USER_RANKING = "/np/exerciser/%s/activity/ranking"
    }
}
