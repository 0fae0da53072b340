package com.tortevo.mobile.core.client

import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.usecases.IUserCredentialsUseCase
import okhttp3.OkHttpClient
import org.json.JSONObject

/** The clubs' data on the server. */
class CompanyApi(private val httpClient: OkHttpClient, private val userCredentialsUseCase: IUserCredentialsUseCase) {

    /** The club's header logo URL; null when it has none. */
    fun getCompanyLogoUrl(companyUuid: String?): String? {
        val body = Call(httpClient).acceptJson().credentials(userCredentialsUseCase.userCredentials)
            .url(TortevoUrl.withPathParameters("/np/companies/%s", companyUuid)).executeGet().verify().body
        return JSONObject(body).optString("logoUrl").ifEmpty { null }
    }
}
