/*
 * Fetches the signed-in user's features in one signed GET and parses the reply into feature DTOs.
 */
package com.tortevo.mobile.core.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import okhttp3.OkHttpClient

/** Loads the signed-in user's features (those of the home club); FeatureFactory.fromDTO types them. */
class FeaturesClient(
    @AuthorizableHttpClient private val authorizableHttpClient: OkHttpClient,
    private val mapper: ObjectMapper,
) {
    fun getFeatures(credentials: UserCredentials): List<FeatureDto> {
        val response = Call(authorizableHttpClient).acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(GET_FEATURES_URL, credentials.uuid))
            .executeGet()
            .verify()
        // Jackson's Kotlin readValue takes its target type, List<FeatureDto>, from the function's
        // return type. verify has already thrown on any non-2xx reply, so only bodies of
        // successful replies reach parsing.
        return mapper.readValue(response.body)
    }

    private companion object {
        const val GET_FEATURES_URL = "/np/exerciser/%s/features"
    }
}
