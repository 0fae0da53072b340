package com.tortevo.mobile.inject.components

import com.tortevo.mobile.guest_pass.coutry_codes.CountriesListComponent
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitComponent
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassComponent
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassModule

/** Injects the screens built on MVPActivityBase: each adds its own subcomponent from its module. */
interface ActivityComponent {
    fun addSetupGuestPassComponent(module: SetupGuestPassModule): SetupGuestPassComponent

    fun addFirstVisitComponent(): FirstVisitComponent

    fun addCountriesListComponent(): CountriesListComponent

    fun inject(activity: ConnectedAppsActivity)
}
