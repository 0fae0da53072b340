/*
 * Fetches the apps the user can link with one authorized GET on the user's connected-apps path.
 * The credentials' uuid fills the path's placeholder, and the JSON body is parsed with Jackson
 * into a list of ConnectedApp. The request runs on the calling thread, and the method returns only
 * once the body is parsed.
 */
package com.tortevo.mobile.challenges2.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedApp
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import okhttp3.OkHttpClient

class ConnectedAppsClient(
    private val credentials: UserCredentials?,
    private val mapper: ObjectMapper,
    private val authorizableHttpClient: OkHttpClient
) : ConnectedAppsApi {

    override fun getConnectedApps(): List<ConnectedApp> {
        val body = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters("/np/exerciser/%s/connected-apps", credentials?.uuid))
            .executeGet()
            .verify()
            .body
        return mapper.readValue(body)
    }
}
