/*
 * Fetches a page of the user's own social events with one authorized GET, passing page size, end
 * time and the wanted types as query parameters, and parses the JSON body with Jackson into a list
 * of SocialEvent.
 */
package com.tortevo.mobile.challenges2.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.challenges2.model.social_feed.SocialEvent
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import okhttp3.OkHttpClient

class SocialActivityClient(
    private val credentials: UserCredentials?,
    private val mapper: ObjectMapper,
    private val authorizableHttpClient: OkHttpClient
) : SocialActivityApi {

    override fun getPersonalActivities(pageSize: Int, endTime: Long, types: List<SocialEvent.SocialActivityType>): List<SocialEvent> {
        // The types go as one comma-separated value built from each type's toString; an empty list
        // sends an empty value.
        val body = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters("/np/exerciser/%s/social/activities", credentials?.uuid))
            .param("pageSize", pageSize)
            .param("endTime", endTime)
            .param("types", types.joinToString(","))
            .executeGet()
            .verify()
            .body
        return mapper.readValue(body)
    }
}
