package com.tortevo.mobile.privacy

import android.os.Looper
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.privacy.locked.usecase.PrivacyConfigUseCase
import com.tortevo.mobile.server.TortevoServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyConfigUseCaseTest {

    private lateinit var server: TortevoServer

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

    private fun signIn(username: String, password: String) {
        val body = Call(OkHttpClient()).url("/np/exerciser/login").param("username", username)
                .param("password", password).executePost().verify().body
        val user = TortevoApplication.getComponent().objectMapper().readValue(body, UserCredentials::class.java)
        TortevoApplication.getInstance().setLastUsedCredentials(user)
    }

    /** Runs [call] with an observer and waits for its answer (or error) on the main looper. */
    private fun <T> await(call: (BaseObserver<T>) -> Unit): Result<T> {
        var result: Result<T>? = null
        call(object : BaseObserver<T>() {
            override fun onData(data: T) { result = Result.success(data) }
            override fun onError(error: Throwable?) { result = Result.failure(error!!) }
        })
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!
    }

    @Test
    fun configIsReadEnabledAndDisabledForTheSignedInUser() {
        signIn("anna@example.com", "anna123")
        val useCase = TortevoApplication.getComponent().privacyConfigUseCase() as PrivacyConfigUseCase
        assertNull(useCase.isPrivacyPolicyAccepted)
        assertEquals(true, await<Boolean> { useCase.checkIsPrivacyConfigExist(it) }.getOrThrow())
        await<Unit> { useCase.disablePrivacyConfig(it) }.getOrThrow()
        assertEquals(false, useCase.isPrivacyPolicyAccepted)
        await<Unit> { useCase.enablePrivacyConfig(it) }.getOrThrow()
        assertEquals(true, useCase.isPrivacyPolicyAccepted)
        await<Unit> { useCase.deactivateUser(it) }.getOrThrow()
        assertNull(useCase.isPrivacyPolicyAccepted)
    }

    @Test
    fun guestHasNoConfigUntilEnabledAndNoSessionIsRefused() {
        val anonymous = TortevoApplication.getComponent().privacyConfigUseCase()
        assertEquals(true, await<Boolean> { anonymous.checkIsPrivacyConfigExist(it) }.isFailure)
        signIn("guest@example.com", "guest")
        val useCase = TortevoApplication.getComponent().privacyConfigUseCase()
        assertEquals(false, await<Boolean> { useCase.checkIsPrivacyConfigExist(it) }.getOrThrow())
        await<Unit> { useCase.enablePrivacyConfig(it) }.getOrThrow()
        assertEquals(true, await<Boolean> { useCase.checkIsPrivacyConfigExist(it) }.getOrThrow())
    }
}
