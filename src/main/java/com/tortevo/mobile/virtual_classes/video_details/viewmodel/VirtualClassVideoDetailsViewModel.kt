package com.tortevo.mobile.virtual_classes.video_details.viewmodel

import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo

/** addToMyList: the video is on the user's list (the remove button shows). */
data class VirtualClassVideoDetailsViewModel(
    val icon: String,
    val name: String,
    val description: String,
    val duration: String,
    val equipment: String,
    val instructor: String,
    val nextClasses: List<VirtualClassesVideo>,
    val addToMyList: Boolean
)
