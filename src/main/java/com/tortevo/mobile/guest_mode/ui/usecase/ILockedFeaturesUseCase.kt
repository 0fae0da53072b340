package com.tortevo.mobile.guest_mode.ui.usecase

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface ILockedFeaturesUseCase {
    /** Signs the user in again and hands on their refreshed credentials. */
    fun reLogin(observer: UseCaseObserver<UserCredentials?>)
}
