/*
 * Jackson model of a GroupX class. Every property has a default, so a property missing from the
 * JSON takes that default, and ignoreUnknown on each class skips fields the model does not name.
 * The companion names the two userStatus values, booked and waitlisted.
 */
package com.tortevo.mobile.groupx.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** A GroupX class as the server gives it: its brief (times in epoch milliseconds), its details and the user's booking ([userStatus]). */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GroupXClass(val brief: Brief = Brief(), val details: Details? = null, val userStatus: String? = null) {

    companion object {
        const val STATUS_BOOKED = "booked"
        const val STATUS_WAITLISTED = "waitlisted"
    }

    /**
     * When the JSON lacks them, id and name fall back to an empty string and both times to 0. The
     * counts stay null, which is not the same as 0.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Brief(
            val id: String = "",
            val name: String = "",
            val startDateTime: Long = 0,
            val endDateTime: Long = 0,
            val spotsLeft: Int? = null,
            val maxCapacity: Int? = null,
            val totalBooked: Int? = null,
            val instructor: Instructor? = null,
            val childCare: Boolean = false,
            val liveStreamClass: Boolean = false)

    /**
     * fullName stays null when the server sends no instructor name.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Instructor(val fullName: String? = null)

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Details(val description: String? = null)
}
