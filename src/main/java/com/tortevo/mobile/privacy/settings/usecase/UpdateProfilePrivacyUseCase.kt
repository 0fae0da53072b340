/*
 * Both public methods lead into update, which sends one PUT to the user's privacy path with the
 * publicProfile flag and, for private, the nickname. The JSON answer is read as a UserProfile,
 * saved to the repository, and only then handed to the observer.
 */
package com.tortevo.mobile.privacy.settings.usecase

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.storage.repository.PreferencesUserProfileRepository
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/** Sends the profile's privacy to the server and keeps the profile it answers in [repository]. */
class UpdateProfilePrivacyUseCase(
    private val coroutineScope: CoroutineScope,
    private val httpClient: OkHttpClient,
    private val mapper: ObjectMapper,
    private val credentials: UserCredentials?,
    private val repository: PreferencesUserProfileRepository
) : IUpdateProfilePrivacyUseCase {

    override fun updatePrivacyToPrivate(nickname: String, observer: UseCaseObserver<UserProfile>) = update(false, nickname, observer)

    override fun updatePrivacyToPublic(observer: UseCaseObserver<UserProfile>) = update(true, null, observer)

    private fun update(isPublic: Boolean, nickname: String?, observer: UseCaseObserver<UserProfile>) {
        coroutineScope.runWithCoroutine(observer) {
            val profile = runAsyncAwait {
                try {
                    val body = Call(httpClient).acceptJson().credentials(credentials)
                        .url(TortevoUrl.withPathParameters(PRIVACY_PATH, credentials?.uuid))
                        .param("publicProfile", isPublic).paramIgnoreNull("nickname", nickname)
                        .executePut().verify().body
                    mapper.readValue(body, UserProfile::class.java)
                } catch (e: TortevoException) {
                    // Only a server error whose cause is the duplicate-nickname code becomes
                    // NicknameDuplicateException. Any other TortevoException is rethrown as it is,
                    // and other exceptions are not caught here.
                    throw if (e.tortevoError?.cause == NICKNAME_DUPLICATE) NicknameDuplicateException() else e
                }
            }
            // Saved before the observer hears of it, so a listener that re-reads the repository
            // sees the new privacy. Nothing is saved when the request or the parse throws.
            repository.saveProfile(profile)
            observer.onData(profile)
        }
    }

    private companion object {
        const val PRIVACY_PATH = "/np/exerciser/%s/profile-privacy"
        const val NICKNAME_DUPLICATE = "nicknameDuplicate"
    }
}
