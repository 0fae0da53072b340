package com.tortevo.mobile.guest_pass.main.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.guest_pass.model.GuestPassConfig

interface IGuestPassUseCase {
    fun activateGuestPass(observer: UseCaseObserver<GuestPassConfig?>)

    /** Signs the user in again, so a changed membership reaches the app. */
    fun relogin(observer: UseCaseObserver<Void?>)
}
