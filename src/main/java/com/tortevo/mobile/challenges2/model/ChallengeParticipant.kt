package com.tortevo.mobile.challenges2.model

import androidx.room.Entity
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** One row of a challenge's leaderboard; kept per challenge in the challenges2 database. */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "challenge_participants", primaryKeys = ["challengeId", "id"])
data class ChallengeParticipant(
    @JsonProperty("challengeId") val challengeId: Long,
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("nickname") val nickname: String?,
    @JsonProperty("publicProfile") val publicProfile: Boolean,
    @JsonProperty("profilePicture") val profilePicture: String?,
    @JsonProperty("groupedRank") val groupedRank: Int,
    @JsonProperty("rank") val rank: Int,
    @JsonProperty("value") val value: Double,
)

/** Initials of the name shown: the name for a public profile, else the nickname. */
fun ChallengeParticipant.getAbbreviation(): String =
    (if (publicProfile) name else nickname.orEmpty()).split(" ").filter { it.isNotBlank() }.take(2)
        .joinToString("") { it.take(1) }.uppercase()
