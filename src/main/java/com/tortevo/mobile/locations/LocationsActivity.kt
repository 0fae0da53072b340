/*
 * Hosts the club list of a reward or earning rule, and serves as the presenter's navigation for
 * leaving to the app's settings page and asking for the location permission. Callers open it with
 * one of the two intent factories, each of which sets exactly one of the extras.
 */
package com.tortevo.mobile.locations

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.locations.navigation.ILocationsNavigation
import com.tortevo.mobile.locations.presenter.LocationsPresenter
import com.tortevo.mobile.locations.view.LocationsView
import dagger.android.AndroidInjection

/** The clubs where a reward ([EXTRA_REWARD_ID]) or an earning rule ([EXTRA_EARN_RULE_ID]) is available. */
class LocationsActivity : MVPActivityBase2<LocationsView, LocationsPresenter>(), ILocationsNavigation {

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun getAnalyticsScreenName() = "Locations"

    /**
     * Opens this app's own details page in system settings, using a package-scheme URI built from
     * the package name.
     */
    override fun goToAppSettings() =
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))

    /**
     * Asks only for fine location; the result comes back with request code REQUEST_LOCATION.
     */
    override fun requestLocationPermission() =
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)

    companion object {
        const val EXTRA_REWARD_ID = "EXTRA_REWARD_ID"
        const val EXTRA_EARN_RULE_ID = "EXTRA_EARN_RULE_ID"
        private const val REQUEST_LOCATION = 1

        @JvmStatic
        fun createIntentForReward(context: Context, rewardId: String): Intent =
            Intent(context, LocationsActivity::class.java).putExtra(EXTRA_REWARD_ID, rewardId)

        @JvmStatic
        fun createIntentForEarnRule(context: Context, ruleId: String): Intent =
            Intent(context, LocationsActivity::class.java).putExtra(EXTRA_EARN_RULE_ID, ruleId)
    }
}
