package com.tortevo.mobile.virtual_classes.video_details.adapter

import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo

/** A video with the classes that follow it, and whether it is on the user's list. */
data class VirtualClassesVideoDetailsArguments(
    val video: VirtualClassesVideo,
    val nextClasses: List<VirtualClassesVideo> = emptyList(),
    val isFavorite: Boolean = false
)
