/*
 * Calls the exerciser's connected-apps endpoints over OkHttp as the given user and parses the JSON
 * answers with Jackson. Every request is built by call and its response passed through verify. get
 * reads the body, which readValue turns into the list type the calling method declares.
 */
package com.tortevo.mobile.workouts.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.account_linking.model.ConnectedService
import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import okhttp3.OkHttpClient

class WorkoutClient(
    private val credentials: UserCredentials?,
    private val mapper: ObjectMapper,
    private val httpClient: OkHttpClient
) : WorkoutApi {

    override fun connectedApps(): List<ConnectableAppDTO> = mapper.readValue(get(CONNECTED_APPS))

    override fun oldConnectableApps(): List<ConnectedService> = mapper.readValue(get(ACCOUNT_LINKINGS))

    override fun migrationDone(pmCode: String) {
        call(TortevoUrl.withPathParameters(MIGRATION_DONE, credentials?.uuid, pmCode)).executePost().verify()
    }

    private fun get(path: String) = call(TortevoUrl.withPathParameters(path, credentials?.uuid)).executeGet().verify().body

    private fun call(url: String) = Call(httpClient).acceptJson().credentials(credentials).url(url)

    private companion object {
        // Each %s takes a path parameter in order: the user's uuid first, then, for the migration,
        // the pmCode.
        const val CONNECTED_APPS = "/np/exerciser/%s/connected-apps"
        const val ACCOUNT_LINKINGS = "/np/exerciser/%s/account-linkings"
        const val MIGRATION_DONE = "/np/exerciser/%s/connected-apps/%s/migration"
    }
}
