package com.tortevo.mobile.privacy.locked.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IPrivacyConfigUseCase {
    /** Whether the user accepted the privacy policy on this device; null while unknown. */
    val isPrivacyPolicyAccepted: Boolean?

    /** Emits whether the server holds any privacy config for the user. */
    fun checkIsPrivacyConfigExist(observer: UseCaseObserver<Boolean>)

    fun enablePrivacyConfig(observer: UseCaseObserver<Unit>)
}
