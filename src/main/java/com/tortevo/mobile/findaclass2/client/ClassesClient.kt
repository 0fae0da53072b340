package com.tortevo.mobile.findaclass2.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import okhttp3.OkHttpClient

/** The signed-in user's GroupX classes and their club's schedule on the server. */
class ClassesClient(
        private val credentials: UserCredentials?,
        private val objectMapper: ObjectMapper,
        private val httpClient: OkHttpClient) {

    /** Classes at the user's home club that have not started yet, soonest first. */
    fun getUpcomingClasses(): List<CanonicalClass> = getClasses(UPCOMING_CLASSES)

    /** The user's booked classes that have not started yet, soonest first. */
    fun getBookedClasses(): List<CanonicalClass> = getClasses(BOOKED_CLASSES)

    /** The club's classes that start between [from] and [to] (epoch ms), soonest first. */
    fun getClubClasses(clubUuid: String, from: Long, to: Long): List<CanonicalClass> {
        val response = Call(httpClient).acceptJson().credentials(credentials).url(TortevoUrl.withPathParameters(CLUB_CLASSES, clubUuid))
                .param("from", from.toString()).param("to", to.toString()).executeGet().verify()
        return objectMapper.readValue(response.body, object : TypeReference<List<CanonicalClass>>() {})
    }

    /** How the club publishes its schedule: a PDF, a web page, or the app's class list. */
    fun getSchedule(clubUuid: String): Schedule {
        val response = Call(httpClient).acceptJson().credentials(credentials)
                .url(TortevoUrl.withPathParameters(CLUB_SCHEDULE, clubUuid)).executeGet().verify()
        return objectMapper.readValue(response.body, Schedule::class.java)
    }

    private fun getClasses(path: String): List<CanonicalClass> {
        val response = Call(httpClient).acceptJson().credentials(credentials)
                .url(TortevoUrl.withPathParameters(path, credentials?.uuid)).executeGet().verify()
        return objectMapper.readValue(response.body, object : TypeReference<List<CanonicalClass>>() {})
    }

    private companion object {
        const val UPCOMING_CLASSES = "/np/groupx/exercisers/%s/classes/upcoming"
        const val BOOKED_CLASSES = "/np/groupx/exercisers/%s/classes/booked"
        const val CLUB_SCHEDULE = "/np/groupx/clubs/%s/schedule"
        const val CLUB_CLASSES = "/np/groupx/clubs/%s/classes"
    }
}
