package com.tortevo.mobile.guest_pass.setup

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.client.Call
import okhttp3.OkHttpClient

/** Signs a visitor up for a guest pass at a club; the server e-mails them their credentials. */
class SetupGuestPassClient(private val httpClient: OkHttpClient, private val objectMapper: ObjectMapper) {

    /** Answers the new account's username. */
    fun signUp(firstName: String, lastName: String, email: String, phone: String, clubUuid: String, referrerUuid: String): String {
        val body = Call(httpClient).acceptJson().url(SIGN_UP_URL)
            .param("firstName", firstName).param("lastName", lastName).param("email", email)
            .param("phone", phone).param("clubUuid", clubUuid).param("referrerUuid", referrerUuid)
            .executePost().verify().body
        return objectMapper.readTree(body).path("username").asText()
    }

    private companion object {
        const val SIGN_UP_URL = "/np/guestpass/signup"
    }
}
