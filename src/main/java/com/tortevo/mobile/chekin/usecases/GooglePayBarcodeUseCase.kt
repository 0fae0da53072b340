package com.tortevo.mobile.chekin.usecases

import android.content.pm.PackageManager
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/**
 * A plain stand-in for the Google Pay pass service, which cannot be had here: it tells whether the
 * Google Pay app is installed and issues no save links.
 */
class GooglePayBarcodeUseCase(private val packageManager: PackageManager) : IGooglePayBarcodeUseCase {

    override val isGooglePayInstalled: Boolean
        get() = try {
            packageManager.getPackageInfo(getGooglePayAppPackage(), 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    override fun getGooglePayBarcodeLink(observer: UseCaseObserver<String>) {
        observer.onStarted()
        observer.onFinished()
    }

    companion object {
        @JvmStatic
        fun getGooglePayAppPackage() = "com.google.android.apps.walletnfcrel"
    }
}
