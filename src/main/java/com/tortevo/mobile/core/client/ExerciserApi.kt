package com.tortevo.mobile.core.client

import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.usecases.IUserCredentialsUseCase
import okhttp3.OkHttpClient
import org.json.JSONObject

/** The signed-in exerciser's requests to the server. */
class ExerciserApi(
    @AuthorizableHttpClient private val authorizableHttpClient: OkHttpClient,
    private val userCredentialsUseCase: IUserCredentialsUseCase,
) {
    /** Sends a trial pass request for the home club; true when the server took it. */
    fun requestForTrialPass(firstName: String, lastName: String, homeClubUuid: String, phone: String, email: String): Boolean {
        val credentials = userCredentialsUseCase.userCredentials
        val response = Call(authorizableHttpClient).acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(TRIAL_PASS_URL, credentials?.uuid))
            .param("firstName", firstName)
            .param("lastName", lastName)
            .param("homeClubUuid", homeClubUuid)
            .param("phone", phone)
            .param("email", email)
            .executePost()
            .verify()
        return JSONObject(response.body).optBoolean("submitted")
    }

    private companion object {
        const val TRIAL_PASS_URL = "/np/exerciser/%s/trialpass"
    }
}
