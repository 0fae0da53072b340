package com.tortevo.mobile.terms_and_conditions.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo

/** Whether the user accepted the eGym terms and conditions; null while unknown. */
interface ITermsAndConditionsUseCase {
    val isTermsAndConditionsAccepted: Boolean?

    fun getTermsAndConditionsAcceptanceStatus(observer: UseCaseObserver<EGymUserInfo>)
}
