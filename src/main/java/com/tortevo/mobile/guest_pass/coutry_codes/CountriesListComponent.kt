/*
 * Wires the country picker by hand and puts the view and presenter into the activity.
 */
package com.tortevo.mobile.guest_pass.coutry_codes

import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector
import com.tortevo.mobile.guest_pass.coutry_codes.adapter.CountriesListAdapter
import com.tortevo.mobile.guest_pass.coutry_codes.presenters.CountriesListPresenter
import com.tortevo.mobile.guest_pass.coutry_codes.usecases.LoadCountriesUseCase
import com.tortevo.mobile.guest_pass.coutry_codes.view.CountriesListView
import com.tortevo.mobile.inject.ApplicationComponent
import javax.inject.Provider

/** Injects CountriesListActivity. */
class CountriesListComponent(private val component: ApplicationComponent) {

    fun inject(activity: CountriesListActivity) {
        // The adapter and the presenter need each other. The adapter gets a Provider that reads
        // presenter later, so that Provider must not be called before presenter is assigned below.
        lateinit var presenter: CountriesListPresenter
        val adapter = CountriesListAdapter(Provider { presenter })
        presenter = CountriesListPresenter(LoadCountriesUseCase(), component.analyticsTracker(), activity, adapter)
        val view = CountriesListView(adapter)
        // The search listener is set before the view reaches the activity.
        view.setActionsListener(presenter)
        MVPActivityBase_MembersInjector.injectViewMVP(activity, view)
        MVPActivityBase_MembersInjector.injectPresenter(activity, presenter)
    }
}
