package com.tortevo.mobile.virtual_classes.list.listeners

import com.tortevo.mobile.virtual_classes.program_details.listeners.IVideoSelectedListener

/** Taps on the video and program cards of a list. */
interface IVirtualClassesListItemActionListener : IVideoSelectedListener {
    fun onProgramClicked(programId: String, iconUrl: String)
}
