package com.tortevo.mobile.virtual_classes.video_details.listeners

import com.tortevo.mobile.virtual_classes.program_details.listeners.IVideoSelectedListener

interface IVirtualClassVideoDetailsActionsListener : IVideoSelectedListener {
    fun onThumbhailPlayClicked()

    fun onClose()

    /** Adds the video to the user's list, or takes it off when it is on it. */
    fun onAddToMyListClicked()
}
