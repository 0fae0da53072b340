/*
 * Checks the Call request builder against the test backend. Requests are chained from acceptJson,
 * url, param and credentials, then sent with executePost or executeGet. Calling verify either
 * yields the reply or throws a TortevoException carrying the HTTP code and the server's error
 * cause.
 */
package com.tortevo.mobile.core.client

import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallTest {

    @get:Rule
    val backend = ServerRule()

    private val client = OkHttpClient()
    private val mapper = TortevoApplication.getComponent().objectMapper()

    /**
     * Posts the username and password as params to the login path and returns the verified body,
     * which is the user's JSON.
     */
    private fun signIn(password: String) = Call(client).acceptJson().url("/np/exerciser/login")
            .param("username", "anna@example.com").param("password", password)
            .executePost().verify().body

    /**
     * Returns the TortevoException that the block throws, and fail ends the test when none is
     * thrown. The trailing throw gives the function a way to end without a return value.
     */
    private fun refused(call: () -> Unit): TortevoException {
        try {
            call()
        } catch (e: TortevoException) {
            return e
        }
        fail("no TortevoException")
        throw AssertionError()
    }

    @Test
    fun paramsSignInAndCredentialsOpenTheProfileAtItsPath() {
        val user = mapper.readValue(signIn("anna123"), UserCredentials::class.java)
        assertEquals("Riverside Fitness", user.homeClubName)
        val profile = Call(client).acceptJson().credentials(user)
                .url(TortevoUrl.withPathParameters("/np/exerciser/%s", user.uuid))
                .executeGet().verify().body
        assertEquals(user.uuid, mapper.readTree(profile).path("uuid").asText())
    }

    @Test
    fun errorRepliesRaiseTortevoExceptionWithTheirCause() {
        val wrong = refused { signIn("wrong") }
        assertEquals(401, wrong.httpCode)
        assertEquals("invalidCredentials", wrong.tortevoError!!.cause)
        val anonymous = refused {
            // Null credentials send the request without a session, so the server answers with the
            // cause "unauthorized".
            Call(client).credentials(null).url("/np/exerciser/5b1f0c1e-7a43-4c2b-9d61-0a1e2f3b4c51").executeGet().verify()
        }
        assertEquals("unauthorized", anonymous.tortevoError!!.cause)
    }
}
