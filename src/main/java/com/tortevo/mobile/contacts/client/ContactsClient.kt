/*
 * Fetches a club's contacts over the authorizing HTTP client and maps the JSON body to
 * CompanyWithTopics with Jackson.
 */
package com.tortevo.mobile.contacts.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.CompanyWithTopics
import com.tortevo.mobile.core.model.UserCredentials
import okhttp3.OkHttpClient

class ContactsClient(
        private val credentials: UserCredentials?,
        private val objectMapper: ObjectMapper,
        @AuthorizableHttpClient private val authorizableHttpClient: OkHttpClient
) : ContactsApi {

    override fun getCompany(clubId: String): CompanyWithTopics {
        // Sends a GET that accepts JSON, with the user's credentials, to the contacts path.
        // verify() runs on the response before its body is parsed.
        val response = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(GET_CLUB_CONTACTS, credentials?.uuid, clubId))
                .executeGet()
                .verify()
        return objectMapper.readValue(response.body, CompanyWithTopics::class.java)
    }

    private companion object {
        /**
         * The first %s takes the user's uuid and the second the club id, in the order they are
         * passed to withPathParameters.
         */
        const val GET_CLUB_CONTACTS = "/np/exerciser/%s/clubs/%s/contacts"
    }
}
