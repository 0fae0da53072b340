/*
 * Called by a country row when the user picks its country.
 */
package com.tortevo.mobile.guest_pass.coutry_codes

import com.tortevo.mobile.core.model.Country

interface CountriesItemActionsListener {
    fun onCountrySelected(country: Country)
}
