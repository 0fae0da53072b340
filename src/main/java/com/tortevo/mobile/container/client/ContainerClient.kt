/*
 * Fetches the container welcome configuration and looks up brands over HTTP through the
 * non-authorizable OkHttpClient. Each request is built with Call, asks for JSON and has its body
 * decoded by the injected ObjectMapper into the type the method returns.
 */
package com.tortevo.mobile.container.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.container.generic_welcome.model.ContainerWelcomeConfig
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.NonAuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import okhttp3.OkHttpClient

class ContainerClient(
    @NonAuthorizableHttpClient private val nonAuthorizableHttpClient: OkHttpClient,
    private val mapper: ObjectMapper,
) : ContainerApi {

    override fun getContainerWelcomeConfig(brandId: String, locale: String): ContainerWelcomeConfig {
        // The brand id fills the %s placeholder of the config path, and verify is applied to the
        // response before its body is decoded.
        val response =
            Call(nonAuthorizableHttpClient).acceptJson()
                .url(TortevoUrl.withPathParameters(GET_CONTAINER_WELCOME_CONFIG_URL, brandId))
                .param("locale", locale)
                .executeGet()
                .verify()
        return mapper.readValue(response.body)
    }

    override fun findBrand(nameOrCode: String): BrandInfo? {
        val response = Call(nonAuthorizableHttpClient).acceptJson().url(FIND_BRAND_URL).param("nameOrCode", nameOrCode).executeGet()
        // A 404 is returned as null before verify is called, so a missing brand yields null
        // instead of reaching verify; every other code goes through verify before decoding.
        if (response.code == 404) return null
        return mapper.readValue(response.verify().body)
    }

    private companion object {
        private const val GET_CONTAINER_WELCOME_CONFIG_URL = "/np/app-screen/config/%s"
        private const val FIND_BRAND_URL = "/np/app-screen/brand"
    }
}
