package com.tortevo.mobile.trialpass.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/** Sends a trial pass request and reports the server's answer to the observer. */
interface ITrialPassUseCase {
    fun sendTrialPassRequest(observer: UseCaseObserver<Boolean>,
                             firstName: String, lastName: String, homeClubUuid: String, phone: String, email: String)
}
