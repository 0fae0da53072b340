/*
 * Builds the view model for the program details header row from the adapter arguments. When
 * `program` is null, name and description fall back to empty strings and `addToMyList` falls back
 * to false. The video count goes through `orZero` before being turned into text.
 */
package com.tortevo.mobile.virtual_classes.program_details.adapter

import com.annimon.stream.function.BiFunction
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.virtual_classes.program_details.viewmodel.VirtualClassesProgramDetailsViewModel

object ProgramDetailsViewModelMapper: BiFunction<VirtualClassesProgramDetailsDataAdapterArguments, Int, VirtualClassesProgramDetailsViewModel> {

    /**
     * The position argument is ignored, so the same arguments always map to the same view model.
     */
    override fun apply(args: VirtualClassesProgramDetailsDataAdapterArguments, pos: Int): VirtualClassesProgramDetailsViewModel {
        return VirtualClassesProgramDetailsViewModel(
                programIcon = args.programIcon,
                name = args.program?.name ?: "",
                description = args.program?.description ?: "",
                videoCount = (args.program?.videoCount).orZero().toString(),
                addToMyList = args.program?.isFavorite ?: false)
    }
}
