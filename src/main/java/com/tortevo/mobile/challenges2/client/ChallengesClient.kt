/*
 * Talks to the challenges endpoints for the signed-in user. Each method builds one Call on the
 * authorizing HTTP client that accepts JSON and carries the credentials, fills a path template,
 * sends the request and verifies the reply. It then parses the body with Jackson into the declared
 * return type. Results are returned directly, so each call waits on the calling thread until the
 * body is read.
 */
package com.tortevo.mobile.challenges2.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.ChallengeParticipant
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import okhttp3.OkHttpClient

/** Every path takes credentials?.uuid as its first placeholder. */
class ChallengesClient(
    private val credentials: UserCredentials?,
    private val mapper: ObjectMapper,
    @AuthorizableHttpClient private val authorizableHttpClient: OkHttpClient
) : ChallengesApi {

    override fun getChallenges(joined: Boolean): List<Challenge> {
        val body = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(CHALLENGES, credentials?.uuid))
            .param("joined", joined)
            .executeGet()
            .verify()
            .body
        // The Kotlin module's reified readValue takes its target, here List<Challenge>, from the
        // return type.
        return mapper.readValue(body)
    }

    override fun joinChallenge(id: Long, timezoneId: String): Challenge {
        // Join and leave share the PARTICIPATION path: join posts to it and leave deletes it.
        val body = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PARTICIPATION, credentials?.uuid, id.toString()))
            .param("timezone", timezoneId)
            .executePost()
            .verify()
            .body
        return mapper.readValue(body)
    }

    override fun leaveChallenge(id: Long): Challenge {
        val body = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PARTICIPATION, credentials?.uuid, id.toString()))
            .executeDelete()
            .verify()
            .body
        return mapper.readValue(body)
    }

    override fun getChallengeParticipants(id: Long, pageSize: Int, startRank: Int): List<ChallengeParticipant> {
        // Both paging values go as query parameters beside the challenge id in the path.
        val body = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PARTICIPANTS, credentials?.uuid, id.toString()))
            .param("pageSize", pageSize)
            .param("startRank", startRank)
            .executeGet()
            .verify()
            .body
        return mapper.readValue(body)
    }

    private companion object {
        /**
         * Placeholders fill in order: the user's uuid first, then the challenge id, as in
         * /np/exerciser/<uuid>/challenges/17/participation.
         */
        const val CHALLENGES = "/np/exerciser/%s/challenges"
        const val PARTICIPATION = "/np/exerciser/%s/challenges/%s/participation"
        const val PARTICIPANTS = "/np/exerciser/%s/challenges/%s/participants"
    }
}
