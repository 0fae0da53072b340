/*
 * Builds the video details screen's view model from the details arguments, reusing the program
 * details' VideoDetailsMapper instead of mapping the fields here.
 */
package com.tortevo.mobile.virtual_classes.video_details.adapter

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.presentation.view.IDataView2
import com.tortevo.mobile.virtual_classes.program_details.adapter.VideoDetailsMapper
import com.tortevo.mobile.virtual_classes.video_details.viewmodel.VirtualClassVideoDetailsViewModel

/** The screen's own data: the thumbnail and the list buttons. */
class VirtualClassVideoDetailsAdapter(view: IDataView2<VirtualClassVideoDetailsViewModel>) :
    Adapter<VirtualClassesVideoDetailsArguments, VirtualClassVideoDetailsViewModel>(view) {
    override fun getViewModel(data: VirtualClassesVideoDetailsArguments) = VideoDetailsMapper.apply(data, 0)
}
