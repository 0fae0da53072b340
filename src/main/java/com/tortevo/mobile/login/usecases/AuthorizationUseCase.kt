/*
 * Signs a user in by posting the username and password as parameters to the login path, parsing
 * the JSON reply into UserCredentials, then storing the result as the application's last used
 * credentials before passing it to the observer. The request and parsing run inside runAsyncAwait,
 * and the storing and onData steps follow in the same runWithCoroutine block. If the request or
 * the parsing throws, the later lines never run, so nothing is stored and onData is not called.
 */
package com.tortevo.mobile.login.usecases

import android.net.NetworkInfo
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/** Posts the credentials to the server and keeps the answered user as the signed-in one. */
@ScreenScope
class AuthorizationUseCase(
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo>,
        private val httpClient: OkHttpClient,
        private val objectMapper: ObjectMapper
) : IAuthorizationUseCase {

    override fun logIn(observer: UseCaseObserver<UserCredentials>, username: String, password: String) {
        coroutineScope.runWithCoroutine(observer) {
            val userCredentials = runAsyncAwait(networkInfoProvider) {
                // A new Call is built for each sign-in on the shared OkHttpClient, and the body is
                // read only after verify() on the POST reply.
                val reply = Call(httpClient).acceptJson().url(LOGIN_PATH)
                        .param("username", username).param("password", password)
                        .executePost().verify().body
                objectMapper.readValue(reply, UserCredentials::class.java)
            }
            // The reply leaves the password out; the stored user keeps the one entered.
            userCredentials.password = password
            // This runs before onData, so anything the observer starts already finds the new user
            // stored as the last used credentials.
            TortevoApplication.getInstance().setLastUsedCredentials(userCredentials)
            observer.onData(userCredentials)
        }
    }

    private companion object {
        const val LOGIN_PATH = "/np/exerciser/login"
    }
}
