/*
 * Models one social feed entry that Jackson builds from JSON, carrying optional picture,
 * challenge, workout and device details next to a typed activity kind. The activity string is
 * mapped to the enum by a Jackson factory method, and the timestamp arrives in seconds but is also
 * offered in milliseconds.
 */
package com.tortevo.mobile.challenges2.model.social_feed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SocialEvent(
    @JsonProperty("id") val id: String,
    @JsonProperty("timestamp") val timestampSeconds: Long,
    @JsonProperty("title") val title: String,
    @JsonProperty("type") val type: SocialActivityType,
    @JsonProperty("pictureUrl") val pictureUrl: String?,
    @JsonProperty("challenge") val challenge: Challenge?,
    @JsonProperty("workout") val workout: Workout?,
    @JsonProperty("thirdPartyDeviceName") val thirdPartyDeviceName: String?
) {
    enum class SocialActivityType(private val type: String) {
        WORKOUT("WORKOUT"),
        MANUAL_WORKOUT("MANUAL_WORKOUT"),
        THIRD_PARTY_INDIVIDUAL_WORKOUT("THIRD_PARTY_INDIVIDUAL_WORKOUT"),
        CHALLENGE_JOINED("CHALLENGE_JOINED"),
        CHALLENGE_SUCCESS("CHALLENGE_SUCCESS");

        /**
         * Returns the same string the JSON uses, so writing the value out gives back what was
         * read.
         */
        override fun toString():String = type

        companion object {
            @JvmStatic
            @JsonCreator
            fun fromValue(type: String) = values().firstOrNull { it.type == type }!!
        }
    }

    /**
     * Computed on each read, for example 1700000000 seconds gives 1700000000000 milliseconds, done
     * in Long arithmetic.
     */
    val timestampMillis: Long get() = timestampSeconds * 1000

    data class Challenge(
        @JsonProperty("id") val id: Long,
        @JsonProperty("name") val name: String
    )

    data class Workout(
        @JsonProperty("duration") val duration: Int,
        @JsonProperty("distance") val distance: Double,
        @JsonProperty("distanceUnit") val distanceUnit: String,
        @JsonProperty("calories") val calories: Double,
        @JsonProperty("activityType") val activityType: String?
    )
}
