/*
 * Fetches the bio age over HTTP. getBioAge builds a JSON GET on the authorizing client and fills
 * the user's uuid into the path template. It then checks the response and maps its body to
 * AnalysisBioAgeDataState with Jackson. Credentials may be null, in which case null is passed both
 * as credentials and as the path's uuid.
 */
package com.tortevo.mobile.analysis.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.analysis.overview.model.AnalysisBioAgeDataState
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import okhttp3.OkHttpClient

class AnalysisClient(
        private val credentials: UserCredentials?,
        private val objectMapper: ObjectMapper,
        @AuthorizableHttpClient private val authorizableHttpClient: OkHttpClient
) : AnalysisApi {

    override fun getBioAge(): AnalysisBioAgeDataState {
        val response = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(GET_BIO_AGE, credentials?.uuid))
                .executeGet()
                .verify()
        // Jackson's readValue throws if the body cannot be mapped to AnalysisBioAgeDataState, and
        // nothing here catches it, so the caller gets the exception.
        return objectMapper.readValue(response.body, AnalysisBioAgeDataState::class.java)
    }

    private companion object {
        /**
         * The single %s is filled with credentials?.uuid by withPathParameters above.
         */
        const val GET_BIO_AGE = "/np/exerciser/%s/analysis/bio-age"
    }
}
