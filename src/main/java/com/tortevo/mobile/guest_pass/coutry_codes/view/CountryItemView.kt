/*
 * Binds a country row and turns a tap into a Country built back from its fields.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.view

import com.bumptech.glide.Glide
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.Country
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ListItemCountryBinding
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesItemActionsListener
import com.tortevo.mobile.guest_pass.coutry_codes.viewmodel.CountryViewModel

/** A country row: flag, name and "+code"; tapping it picks the country (its ISO code is the flag file's name). */
class CountryItemView : DataBindingView<ListItemCountryBinding, CountryViewModel, CountriesItemActionsListener>(R.layout.list_item_country) {

    override fun displayData(data: CountryViewModel) {
        super.displayData(data)
        binding.name.text = data.name
        binding.code.text = data.phoneCode
        // While the flag loads, or if it fails, the placeholder drawable is shown.
        Glide.with(binding.flag).load(data.imagePath).placeholder(R.drawable.flag_placeholder).into(binding.flag)
        // The ISO code comes from the flag file's name. For example, "…/flags/fr.png" gives "fr",
        // which becomes "FR".
        val isoCode = data.imagePath.substringAfterLast('/').substringBefore('.').uppercase()
        binding.root.setOnClickListener {
            // "+33" becomes "33", the same form that LoadCountriesUseCase produces.
            actionsListener.onCountrySelected(Country(data.name, isoCode, data.phoneCode.removePrefix("+")))
        }
    }
}
