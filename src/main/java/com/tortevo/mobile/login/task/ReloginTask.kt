package com.tortevo.mobile.login.task

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.observable.UseCaseTask

/**
 * Signs the user ([credentials], else the stored one) in again with their session: reads their profile from the
 * server and keeps it as the signed-in user, so a changed membership or pass reaches the app. [data] is the result.
 */
class ReloginTask(private val credentials: UserCredentials? = null) : UseCaseTask {

    var data: UserCredentials? = null
        private set

    override fun execute(app: TortevoApplication) {
        val component = TortevoApplication.getComponent()
        val current = credentials ?: app.lastUsedUserCredentials ?: return
        val body = Call(component.okHttpClient()).acceptJson().credentials(current)
            .url(TortevoUrl.withPathParameters(PROFILE_URL, current.uuid))
            .executeGet().verify().body
        val fresh = component.objectMapper().readValue(body, UserCredentials::class.java)
        fresh.sessionId = current.sessionId
        app.setLastUsedCredentials(fresh)
        data = fresh
    }

    private companion object {
        const val PROFILE_URL = "/np/exerciser/%s"
    }
}
