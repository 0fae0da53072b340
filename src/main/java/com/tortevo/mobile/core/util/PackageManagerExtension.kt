package com.tortevo.mobile.core.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

/** Questions about the apps installed on the device, and intents that depend on them. */
class PackageManagerExtension(private val packageManager: PackageManager) {

    fun canLaunchUri(uri: String?): Boolean =
        !uri.isNullOrEmpty() && Intent(Intent.ACTION_VIEW, Uri.parse(uri)).resolveActivity(packageManager) != null

    /** The app's page in the store app, or on the store's website when no store app is installed. */
    fun getMarketOrBrowserIntent(appPackage: String): Intent {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackage"))
        return if (market.resolveActivity(packageManager) != null) market
        else Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackage"))
    }

    /** The system settings screen of this app, where its permissions are granted. */
    fun enablePermissionsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
