package com.tortevo.mobile.guest_pass.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.usecases.IUserCredentialsUseCase
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import okhttp3.OkHttpClient

/** The signed-in user's guest pass on the server. */
class GuestPassClient(
    private val httpClient: OkHttpClient,
    private val objectMapper: ObjectMapper,
    private val userCredentialsUseCase: IUserCredentialsUseCase
) {
    /** The user's pass; null when none was created for them. */
    fun getGuestPass(): GuestPassConfig? = read(call(GUEST_PASS_URL).executeGet().verify().body)

    /** Starts the user's pass and answers it as it now stands. */
    fun activateGuestPass(): GuestPassConfig? = read(call(ACTIVATE_URL).executePost().verify().body)

    private fun call(path: String): Call {
        val credentials = userCredentialsUseCase.userCredentials
        return Call(httpClient).acceptJson().credentials(credentials)
            .url(TortevoUrl.withPathParameters(path, credentials?.uuid))
    }

    private fun read(body: String): GuestPassConfig? =
        if (body.isBlank()) null else objectMapper.readValue(body, GuestPassConfig::class.java)

    private companion object {
        const val GUEST_PASS_URL = "/np/exerciser/%s/guestpass"
        const val ACTIVATE_URL = "/np/exerciser/%s/guestpass/activate"
    }
}
