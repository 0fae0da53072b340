/*
 * Posts one feedback request through RateClubVisitClient when executed, with credentials read at
 * that moment; it yields no data.
 */
package com.tortevo.mobile.rate_club_visit.task

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.api.model.ClubVisitFeedbackRequest
import com.tortevo.mobile.core.task.IDataHolder
import com.tortevo.mobile.core.usecases.observable.UseCaseTask

/** Sends one rating to the server. */
class SendClubVisitFeedbackTask(private val request: ClubVisitFeedbackRequest) : UseCaseTask, IDataHolder<Void?> {
    /**
     * Always null, because the post returns nothing.
     */
    override val data: Void? = null

    override fun execute(context: TortevoApplication) {
        val component = TortevoApplication.getComponent()
        // A new client is built on each execution.
        RateClubVisitClient(component.okHttpClient(), component.objectMapper(),
            component.userCredentialsUseCase().userCredentials).sendFeedback(request)
    }
}
