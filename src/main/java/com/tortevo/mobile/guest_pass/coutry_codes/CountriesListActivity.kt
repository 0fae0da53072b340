/*
 * Hosts the country-code picker. Its objects come from the activity component's countries-list
 * component. Picking a country closes the screen and returns that Country to the caller.
 */
package com.tortevo.mobile.guest_pass.coutry_codes

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.model.Country
import com.tortevo.mobile.core.ui.MVPActivityBase
import com.tortevo.mobile.guest_pass.coutry_codes.navigation.CountriesItemNavigation
import com.tortevo.mobile.guest_pass.coutry_codes.presenters.CountriesListPresenter
import com.tortevo.mobile.guest_pass.coutry_codes.view.CountriesListView
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassActivity
import com.tortevo.mobile.inject.components.ActivityComponent

/** The sign-up's country-code picker (request 1004). */
class CountriesListActivity : MVPActivityBase<CountriesListView, CountriesListPresenter>(), CountriesItemNavigation {

    /**
     * Goes through addCountriesListComponent, which builds the view, presenter and adapter for
     * this activity.
     */
    override fun injectMVPComponents(activityComponent: ActivityComponent) = activityComponent.addCountriesListComponent().inject(this)

    override fun getAnalyticsScreenName(): String? = null

    override fun goBackToGuestPassSetupScreen(country: Country) {
        // The caller reads the chosen Country from SetupGuestPassActivity.EXTRA_COUNTRY. The
        // result is set before finish so that it is delivered.
        setResult(Activity.RESULT_OK, Intent().putExtra(SetupGuestPassActivity.EXTRA_COUNTRY, country))
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, CountriesListActivity::class.java)
    }
}
