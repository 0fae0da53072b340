package com.tortevo.mobile.guest_pass.widget.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.guest_pass.model.GuestPassConfig

interface ILoadGuestPassUseCase {
    /** Hands the user's pass to [observer]; null when there is none. */
    fun loadGuestPassConfig(observer: UseCaseObserver<GuestPassConfig>)
}
