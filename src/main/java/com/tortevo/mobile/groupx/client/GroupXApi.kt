/*
 * Fetches one GroupX class from the server. getClass sends a JSON GET with the user's credentials
 * to the club and class path, checks the response with verify, and maps the body into the dto
 * GroupXClass with Jackson.
 */
package com.tortevo.mobile.groupx.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.groupx.client.dto.GroupXClass
import okhttp3.OkHttpClient

/** The club's GroupX class schedule on the server. */
class GroupXApi(
    private val httpClient: OkHttpClient,
    private val mapper: ObjectMapper,
    private val credentials: UserCredentials
) {
    fun getClass(clubId: String, classId: String?): GroupXClass {
        // A null classId goes into the path as an empty string, so the URL is still built.
        val response = Call(httpClient).acceptJson().credentials(credentials)
            .url(TortevoUrl.withPathParameters(GET_CLASS_URL, clubId, classId.orEmpty()))
            .executeGet().verify()
        // Jackson throws if the body cannot be mapped into GroupXClass.
        return mapper.readValue(response.body, GroupXClass::class.java)
    }

    private companion object {
        const val GET_CLASS_URL = "/np/groupx/clubs/%s/classes/%s"
    }
}
