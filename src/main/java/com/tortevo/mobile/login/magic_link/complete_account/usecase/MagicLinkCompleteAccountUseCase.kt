/*
 * Runs the two network steps of finishing a magic-link account on the screen's coroutine scope,
 * each reported to its observer as true on success. resetPassword posts the email, new password
 * and verification code, then sets isFirstLogin. logIn posts the credentials and stores the
 * returned user, with the typed password, as the last used credentials. It then reloads the
 * dynamic features before reporting success.
 */
package com.tortevo.mobile.login.magic_link.complete_account.usecase

import android.net.NetworkInfo
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/** Sets the password with the magic link's code, then signs in as AuthorizationUseCase does and loads the user's features. */
@ScreenScope
class MagicLinkCompleteAccountUseCase(
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo>,
        private val httpClient: OkHttpClient,
        private val objectMapper: ObjectMapper
) : IMagicLinkCompleteAccountUseCase {

    /**
     * Set only after resetPassword's request passes verify; a failed reset leaves it false.
     */
    override var isFirstLogin = false
        private set

    override fun resetPassword(observer: UseCaseObserver<Boolean>, email: String, password: String, verificationCode: String) {
        coroutineScope.runWithCoroutine(observer) {
            runAsyncAwait(networkInfoProvider) {
                Call(httpClient).acceptJson().url(RESET_PASSWORD_PATH).param("username", email)
                        .param("password", password).param("verificationCode", verificationCode).executePost().verify()
            }
            isFirstLogin = true
            observer.onData(true)
        }
    }

    override fun logIn(observer: UseCaseObserver<Boolean>, email: String, password: String, homeClubUuid: String?) {
        coroutineScope.runWithCoroutine(observer) {
            val userCredentials = runAsyncAwait(networkInfoProvider) {
                val reply = Call(httpClient).acceptJson().url(LOGIN_PATH).param("username", email)
                        .param("password", password).paramIgnoreNull("homeClubUuid", homeClubUuid).executePost().verify().body
                objectMapper.readValue(reply, UserCredentials::class.java)
            }
            // The password is copied onto the returned credentials before they are stored, so the
            // saved sign-in carries it.
            userCredentials.password = password
            TortevoApplication.getInstance().setLastUsedCredentials(userCredentials)
            // The in-app tour is decided on the new user's features.
            runAsyncAwait(networkInfoProvider) { DynamicFeaturesTask().execute(TortevoApplication.getInstance()) }
            // Reported only after the features task completes, so the observer sees success once
            // the new user's features are loaded.
            observer.onData(true)
        }
    }

    private companion object {
        const val RESET_PASSWORD_PATH = "/np/exerciser/magic-link/password"
        const val LOGIN_PATH = "/np/exerciser/login"
    }
}
