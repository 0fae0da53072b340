/*
 * Each change awaits its API call through runAsyncAwait, then updates the local preference, then
 * tells the observer. All of it runs inside runWithCoroutine with that same observer. The
 * preference is written only after the call returns, so a call that throws leaves the stored
 * acceptance as it was.
 */
package com.tortevo.mobile.privacy.locked.usecase

import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.privacy.locked.client.PrivacyConfigApi
import kotlinx.coroutines.CoroutineScope

/**
 * Reads and changes the privacy config through [privacyConfigApi]; [privacyPolicyAcceptedPref]
 * keeps the outcome of the last enable (true) or disable (false).
 */
class PrivacyConfigUseCase(
    private val coroutineScope: CoroutineScope,
    private val privacyConfigApi: PrivacyConfigApi,
    private val privacyPolicyAcceptedPref: IPreference<Boolean>
) : IPrivacyConfigUseCase {

    override val isPrivacyPolicyAccepted: Boolean?
        get() = privacyPolicyAcceptedPref.get()

    override fun checkIsPrivacyConfigExist(observer: UseCaseObserver<Boolean>) {
        coroutineScope.runWithCoroutine(observer) {
            val configs = runAsyncAwait { privacyConfigApi.getPrivacyConfig() }
            // Only list emptiness counts. The enabled flags are never read, so a list whose
            // entries are all disabled still yields true.
            observer.onData(configs.isNotEmpty())
        }
    }

    override fun enablePrivacyConfig(observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer) {
            runAsyncAwait { privacyConfigApi.enablePrivacyConfig() }
            privacyPolicyAcceptedPref.set(true)
            observer.onData(Unit)
        }
    }

    fun disablePrivacyConfig(observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer) {
            runAsyncAwait { privacyConfigApi.disablePrivacyConfig() }
            privacyPolicyAcceptedPref.set(false)
            observer.onData(Unit)
        }
    }

    /** Deactivates the user's account; the stored acceptance is forgotten. */
    fun deactivateUser(observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer) {
            runAsyncAwait { privacyConfigApi.deactivateUser() }
            // The value is deleted here, while disablePrivacyConfig sets it to false.
            privacyPolicyAcceptedPref.delete()
            observer.onData(Unit)
        }
    }
}
