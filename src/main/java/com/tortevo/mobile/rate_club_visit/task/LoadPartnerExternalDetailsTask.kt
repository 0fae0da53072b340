/*
 * Fetches the club's page on one partner site when executed and keeps it in data.
 */
package com.tortevo.mobile.rate_club_visit.task

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.task.IDataHolder
import com.tortevo.mobile.core.usecases.observable.UseCaseTask
import com.tortevo.mobile.rate_club_visit.model.ExternalDetails

/** Loads the home club's page on [partner] (e.g. "yelp"). */
class LoadPartnerExternalDetailsTask(private val partner: String) : UseCaseTask, IDataHolder<ExternalDetails?> {
    /**
     * Stays null until an execute call returns normally.
     */
    override var data: ExternalDetails? = null

    override fun execute(context: TortevoApplication) {
        val component = TortevoApplication.getComponent()
        // Credentials are read at execute time, not when the task is built.
        data = RateClubVisitClient(component.okHttpClient(), component.objectMapper(),
            component.userCredentialsUseCase().userCredentials).externalDetails(partner)
    }
}
