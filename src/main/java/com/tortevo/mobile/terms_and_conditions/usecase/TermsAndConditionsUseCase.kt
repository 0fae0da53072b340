package com.tortevo.mobile.terms_and_conditions.usecase

import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo

/**
 * Stand-in for eGym's sign-in service (a third party that cannot be had here): the acceptance is
 * the one kept in [acceptedPreference]; while none is kept the terms count as not accepted.
 */
class TermsAndConditionsUseCase(private val acceptedPreference: IPreference<Boolean>) : ITermsAndConditionsUseCase {

    override val isTermsAndConditionsAccepted: Boolean?
        get() = acceptedPreference.get()

    override fun getTermsAndConditionsAcceptanceStatus(observer: UseCaseObserver<EGymUserInfo>) {
        observer.onData(EGymUserInfo(acceptedPreference.get() ?: false))
        observer.onFinished()
    }
}
