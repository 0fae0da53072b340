package com.tortevo.mobile.chekin.usecases

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IGooglePayBarcodeUseCase {
    val isGooglePayInstalled: Boolean

    /** Hands [observer] the link that saves the user's barcode to Google Pay. */
    fun getGooglePayBarcodeLink(observer: UseCaseObserver<String>)
}
