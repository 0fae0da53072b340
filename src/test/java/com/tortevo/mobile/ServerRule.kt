package com.tortevo.mobile

import android.os.Looper
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.server.TortevoServer
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Runs the server replacement for each test and points the app at it; signs users in through it. */
class ServerRule : ExternalResource() {

    lateinit var server: TortevoServer

    override fun before() {
        server = TortevoServer.start(0)
        System.setProperty("tortevo.base.url", server.baseUrl())
    }

    override fun after() {
        // Lets the test's loads still in flight land now: Robolectric runs the main looper again in
        // the next test's setup, before the app's instrumentation is back, where they would fail it.
        var quietSince = System.currentTimeMillis()
        waitFor {
            if (!shadowOf(Looper.getMainLooper()).isIdle) quietSince = System.currentTimeMillis()
            System.currentTimeMillis() - quietSince >= 500
        }
        server.stop()
        System.clearProperty("tortevo.base.url")
    }

    /** Signs the user in on the server and stores them as the app's signed-in user. */
    fun signIn(username: String, password: String): UserCredentials {
        val body = Call(OkHttpClient()).url("/np/exerciser/login").param("username", username)
                .param("password", password).executePost().verify().body
        val user = TortevoApplication.getComponent().objectMapper().readValue(body, UserCredentials::class.java)
        TortevoApplication.getInstance().setLastUsedCredentials(user)
        return user
    }
}

/** Runs the main looper until [done] holds (a network answer arrived) or thirty seconds pass. */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
