/*
 * Wraps two server calls, each sending the user's credentials and accepting JSON. sendFeedback
 * posts a rating as JSON to the user's feedback path. externalDetails reads the home club's page
 * on a partner site and parses it. Each response goes through verify before use.
 */
package com.tortevo.mobile.rate_club_visit.task

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.model.ClubVisitFeedbackRequest
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.rate_club_visit.model.ExternalDetails
import okhttp3.OkHttpClient

/** The signed-in user's club visit ratings, and a club's pages on partner sites (Yelp). */
class RateClubVisitClient(private val client: OkHttpClient, private val mapper: ObjectMapper, private val credentials: UserCredentials?) {

    fun sendFeedback(request: ClubVisitFeedbackRequest) {
        Call(client).acceptJson().credentials(credentials)
            .url(TortevoUrl.withPathParameters(FEEDBACK_URL, credentials?.uuid))
            .jsonBody(mapper.writeValueAsString(request))
            .executePost().verify()
    }

    fun externalDetails(partner: String): ExternalDetails {
        // Path placeholders are filled in order: the home club uuid first, then the partner.
        val response = Call(client).acceptJson().credentials(credentials)
            .url(TortevoUrl.withPathParameters(EXTERNAL_DETAILS_URL, credentials?.homeClubUuid, partner))
            .executeGet().verify()
        return mapper.readValue(response.body, ExternalDetails::class.java)
    }

    private companion object {
        /**
         * Each %s takes the next path parameter.
         */
        const val FEEDBACK_URL = "/np/exerciser/%s/club-visit-feedback"
        const val EXTERNAL_DETAILS_URL = "/np/companies/%s/external-details/%s"
    }
}
