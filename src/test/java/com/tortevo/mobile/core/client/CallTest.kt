package com.tortevo.mobile.core.client

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.server.TortevoServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallTest {

    private lateinit var server: TortevoServer
    private val client = OkHttpClient()
    private val mapper = TortevoApplication.getComponent().objectMapper()

    @Before
    fun startServer() {
        server = TortevoServer.start(0)
        System.setProperty("tortevo.base.url", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("tortevo.base.url")
    }

    private fun signIn(password: String) = Call(client).acceptJson().url("/np/exerciser/login")
            .param("username", "anna@example.com").param("password", password)
            .executePost().verify().body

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
            Call(client).credentials(null).url("/np/exerciser/5b1f0c1e-7a43-4c2b-9d61-0a1e2f3b4c51").executeGet().verify()
        }
        assertEquals("unauthorized", anonymous.tortevoError!!.cause)
    }
}
