/*
 * Copies a video's id, name, icon and duration into the brief used by the landing's video cards,
 * dropping all other fields.
 */
package com.tortevo.mobile.virtual_classes.landing.converter

import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesVideoBrief
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo

class VirtualClassesVideoToBriefConverter {
    fun convert(video: VirtualClassesVideo) = VirtualClassesVideoBrief(video.id, video.name, video.icon, video.duration)
}
