/*
 * Sends blocking JSON requests for the signed-in user's deals; call() builds each one from freshly
 * read credentials and fills the user's uuid into the path template. Every response passes
 * verify() before use: deals parses its body into a list, while the post methods discard it.
 */
package com.tortevo.mobile.deals.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.usecases.IUserCredentialsUseCase
import com.tortevo.mobile.deals.model.Deal
import okhttp3.OkHttpClient

/** The signed-in user's deals on the server; blocking calls. */
class DealsApi(
        private val httpClient: OkHttpClient,
        private val objectMapper: ObjectMapper,
        private val userCredentialsUseCase: IUserCredentialsUseCase
) {
    /** The home club's current deals, claimed where the user saved them. */
    val deals: List<Deal>
        get() = objectMapper.readValue(call(DEALS_URL).executeGet().verify().body, object : TypeReference<List<Deal>>() {})

    /**
     * Posts to the save sub-path; for example, id 42 gives "/np/exerciser/%s/deals/42/save" before
     * the uuid is filled in.
     */
    fun saveDeal(id: Long) {
        call("$DEALS_URL/$id/save").executePost().verify()
    }

    fun useDeal(id: Long) {
        call("$DEALS_URL/$id/use").executePost().verify()
    }

    private fun call(path: String): Call {
        val credentials = userCredentialsUseCase.userCredentials
        return Call(httpClient).acceptJson().credentials(credentials).url(TortevoUrl.withPathParameters(path, credentials?.uuid))
    }

    private companion object {
        const val DEALS_URL = "/np/exerciser/%s/deals"
    }
}
