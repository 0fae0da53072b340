/*
 * Builds the landing screen's view model from adapter arguments: this screen-scoped adapter, bound
 * to the landing view, passes the three section flags straight into
 * VirtualClassesLandingViewModel.
 */
package com.tortevo.mobile.virtual_classes.landing.adapter

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.landing.view.VirtualClassesLandingView
import com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesLandingViewModel

@ScreenScope
internal class VirtualClassesLandingAdapter(view: VirtualClassesLandingView) :
    Adapter<VirtualClassesLandingDataAdapterArguments, VirtualClassesLandingViewModel>(view) {
    /**
     * The flags are positional, so their order here must match the view model's constructor order
     * or sections would swap.
     */
    override fun getViewModel(data: VirtualClassesLandingDataAdapterArguments) =
        VirtualClassesLandingViewModel(
            data.showRecent,
            data.showFeatured,
            data.showPrograms
        )
}
