/*
 * Converts one server content group into the landing model: its name, the set of item ids as ints,
 * and its items. convert turns videos into briefs, while convertToProgram passes programs through
 * unchanged.
 */
package com.tortevo.mobile.virtual_classes.client.model

import com.tortevo.mobile.virtual_classes.landing.converter.VirtualClassesVideoToBriefConverter
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesContentGroup
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesVideoBrief
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo

/** A named group of the server's content: its videos or programs. */
data class VirtualClassesContentGroupResponse(
    val name: String = "",
    val videos: List<VirtualClassesVideo> = emptyList(),
    val programs: List<VirtualClassesProgram> = emptyList()
) {
    /**
     * toInt throws NumberFormatException on a non-numeric id. Ids "4", "9", "4" give the set {4,
     * 9}, while the list keeps all three items.
     */
    fun convert(): VirtualClassesContentGroup<VirtualClassesVideoBrief> =
        VirtualClassesContentGroup(name, videos.map { it.id.toInt() }.toHashSet(), videos.map(VirtualClassesVideoToBriefConverter()::convert))

    fun convertToProgram(): VirtualClassesContentGroup<VirtualClassesProgram> =
        VirtualClassesContentGroup(name, programs.map { it.id.toInt() }.toHashSet(), programs)
}
