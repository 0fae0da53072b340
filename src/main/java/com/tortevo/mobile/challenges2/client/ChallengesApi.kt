package com.tortevo.mobile.challenges2.client

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.ChallengeParticipant

/** The signed-in user's challenges on the server. */
interface ChallengesApi {
    /** The challenges of the user's club: those the user joined, or those still open to join. */
    fun getChallenges(joined: Boolean): List<Challenge>

    /** Joins the challenge, counting days in the time zone [timezoneId]; answers the joined challenge. */
    fun joinChallenge(id: Long, timezoneId: String): Challenge

    /** Leaves the challenge; answers it as no longer joined. */
    fun leaveChallenge(id: Long): Challenge

    /** A page of [pageSize] participants ranked from [startRank] on. */
    fun getChallengeParticipants(id: Long, pageSize: Int, startRank: Int): List<ChallengeParticipant>
}
