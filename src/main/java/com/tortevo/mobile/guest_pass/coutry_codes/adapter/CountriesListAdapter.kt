/*
 * Turns a list of Country items into CountryItemView rows through a single subadapter that accepts
 * every item. Each country becomes a CountryViewModel holding its name, an image path from
 * Country.Formatter and its phone code with a plus sign in front.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.adapter

import com.annimon.stream.function.BiFunction
import com.tortevo.mobile.core.model.Country
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesItemActionsListener
import com.tortevo.mobile.guest_pass.coutry_codes.view.CountryItemView
import com.tortevo.mobile.guest_pass.coutry_codes.viewmodel.CountryViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider

@ScreenScope
public class CountriesListAdapter(
    private val actionsListenerProvider: Provider<CountriesItemActionsListener?>
) : MVPAdapter3<Country?>() {
    /**
     * The predicate always returns true, so every item goes through this one transformation, and
     * the index argument is ignored. For example, a phoneCode of 44 gives the label "+44".
     */
    override fun subadapters(): List<Subadapter<*, *, *, Country?>?> =
        arrayListOf(
            Subadapter.create(
                { true },
                Transformator.Functional(
                    ::CountryItemView,
                    BiFunction { source: Country, index: Int? ->
                        CountryViewModel(
                            source.name,
                            Country.Formatter.getImagePath(source),
                            "+" + source.phoneCode
                        )
                    },
                    // Each item gets its actions listener from the injected provider
                    { actionsListenerProvider.get() })
            )
        )
}
