package com.tortevo.mobile.inject.components

import com.tortevo.mobile.connected_apps.list.di.ConnectedAppsComponent
import com.tortevo.mobile.connected_apps.list.di.ConnectedAppsModule

/** Injects the fragments built on BaseFragment: each adds its own subcomponent from its module. */
interface FragmentComponent {
    fun addConnectedAppsComponent(module: ConnectedAppsModule): ConnectedAppsComponent
}
