package com.tortevo.mobile.connected_apps.shealth.usecases

interface ISHealthConnectionUseCase {
    /** True when the app may read Samsung Health on this device. */
    fun isSHealthInterractionEnabled(): Boolean
}
