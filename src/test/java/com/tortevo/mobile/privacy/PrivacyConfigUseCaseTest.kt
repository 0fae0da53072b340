/*
 * Exercises the privacy-config use case's server calls for a signed-in user, for a guest and with
 * no session. Each callback-based call goes through await, which captures the observer's data or
 * error as a Result and waits until one arrives. This lets the test read the answers in order.
 * isPrivacyPolicyAccepted is checked between calls to follow the state the use case keeps.
 */
package com.tortevo.mobile.privacy

import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.privacy.locked.usecase.PrivacyConfigUseCase
import com.tortevo.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivacyConfigUseCaseTest {

    @get:Rule
    val backend = ServerRule()

    /** Runs [call] with an observer and waits for its answer (or error) on the main looper. */
    private fun <T> await(call: (BaseObserver<T>) -> Unit): Result<T> {
        var result: Result<T>? = null
        call(object : BaseObserver<T>() {
            override fun onData(data: T) { result = Result.success(data) }
            override fun onError(error: Throwable?) { result = Result.failure(error!!) }
        })
        // Both callbacks set result, so this one wait covers success and error alike.
        waitFor { result != null }
        return result!!
    }

    @Test
    fun configIsReadEnabledAndDisabledForTheSignedInUser() {
        backend.signIn("anna@example.com", "anna123")
        val useCase = TortevoApplication.getComponent().privacyConfigUseCase() as PrivacyConfigUseCase
        // No value is known before any call. Disabling gives false, enabling gives true, and
        // deactivating the user resets it to null.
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
        // Without a signed-in session the check reports an error instead of answering false.
        assertEquals(true, await<Boolean> { anonymous.checkIsPrivacyConfigExist(it) }.isFailure)
        backend.signIn("guest@example.com", "guest")
        val useCase = TortevoApplication.getComponent().privacyConfigUseCase()
        // The guest account starts with no config, and after enabling one the same check answers
        // true.
        assertEquals(false, await<Boolean> { useCase.checkIsPrivacyConfigExist(it) }.getOrThrow())
        await<Unit> { useCase.enablePrivacyConfig(it) }.getOrThrow()
        assertEquals(true, await<Boolean> { useCase.checkIsPrivacyConfigExist(it) }.getOrThrow())
    }
}
