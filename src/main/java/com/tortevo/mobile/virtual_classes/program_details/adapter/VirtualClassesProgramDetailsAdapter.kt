/*
 * Turns the screen's adapter arguments into a display-ready view model and hands it to the view
 * through the shared Adapter base. It flattens the nullable program into plain strings and a flag,
 * so the view model never has to handle a missing program.
 */
package com.tortevo.mobile.virtual_classes.program_details.adapter

import android.content.Context

import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.program_details.view.VirtualClassesProgramDetailsView
import com.tortevo.mobile.virtual_classes.program_details.viewmodel.VirtualClassesProgramDetailsViewModel

import javax.inject.Inject

@ScreenScope
class VirtualClassesProgramDetailsAdapter @Inject constructor(
    val context: Context,
    view: VirtualClassesProgramDetailsView
) : Adapter<VirtualClassesProgramDetailsDataAdapterArguments, VirtualClassesProgramDetailsViewModel>(view) {

    /**
     * If program is null, the view model gets "" for name and description and false for the
     * favourite flag. videoCount goes through orZero and then toString, so a count of 12 becomes
     * "12". The icon is passed through as it is.
     */
    override fun getViewModel(data: VirtualClassesProgramDetailsDataAdapterArguments): VirtualClassesProgramDetailsViewModel {
        return VirtualClassesProgramDetailsViewModel(
            data.programIcon,
            data.program?.name.orEmpty(),
            data.program?.description.orEmpty(),
            data.program?.videoCount.orZero().toString(),
            data.program?.isFavorite ?: false
        )
    }
}
