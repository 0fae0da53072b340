/*
 * Reads and changes the signed-in user's privacy feature settings and deactivates the account,
 * with one authorized HTTP call per method. Every method builds the same Call chain: accept JSON,
 * attach the optional credentials, put the user's uuid into a path template, send, then verify.
 * Only getPrivacyConfig reads the response body. The class keeps no mutable state between calls.
 */
package com.tortevo.mobile.privacy.locked.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.privacy.locked.model.PrivacyFeatureConfig
import okhttp3.OkHttpClient
import java.io.IOException

class PrivacyConfigClient(
    private val mapper: ObjectMapper,
    private val credentials: UserCredentials?,
    @AuthorizableHttpClient private val authorizableHttpClient: OkHttpClient
) : PrivacyConfigApi {

    /**
     * Path templates whose %s slots receive the user's uuid and, for the change path, the enabled
     * flag as a second argument.
     */
    private val PATH_PRIVACY_CONFIG = "/np/exerciser/%s/privacy-config"
    private val CHANGE_CONFIG_PATH = "/np/exerciser/%s/privacy-config?enabled=%s"
    private val DEACTIVATE_PATH = "/np/exerciser/%s/deactivate"

    override fun getPrivacyConfig(): List<PrivacyFeatureConfig> {
        val body = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(
                TortevoUrl.withPathParameters(
                    PATH_PRIVACY_CONFIG,
                    credentials?.uuid
                )
            )
            .executeGet()
            .verify()
            .body
        // The explicit type argument lets Jackson's Kotlin readValue build PrivacyFeatureConfig
        // elements rather than generic maps.
        return mapper.readValue<List<PrivacyFeatureConfig>>(body)
    }

    @Throws(TortevoException::class, IOException::class)
    override fun enablePrivacyConfig() {
        // Sends "1" as the second path argument; disablePrivacyConfig differs only in sending "0".
        // With null credentials the safe call passes a null uuid instead of failing here.
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(
                TortevoUrl.withPathParameters(
                    CHANGE_CONFIG_PATH,
                    credentials?.uuid,
                    "1"
                )
            )
            .executePost()
            .verify()
    }

    @Throws(TortevoException::class, IOException::class)
    override fun disablePrivacyConfig() {
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(
                TortevoUrl.withPathParameters(
                    CHANGE_CONFIG_PATH,
                    credentials?.uuid,
                    "0"
                )
            )
            .executePost()
            .verify()
    }

    override fun deactivateUser() {
        // A POST with no parameters whose response body is ignored, so the caller gets nothing
        // back beyond what verify() does with the response.
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(
                TortevoUrl.withPathParameters(
                    DEACTIVATE_PATH,
                    credentials?.uuid
                )
            )
            .executePost()
            .verify()
    }

}
