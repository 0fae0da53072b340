package com.tortevo.mobile.virtual_classes.landing.model

import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram

/** A named content group: the ids of its items and the items the server sent with them. */
data class VirtualClassesContentGroup<T>(val name: String, val ids: Set<Int>, val items: List<T> = emptyList())

data class VirtualClassesLandingPageContent(
    val recent: List<VirtualClassesVideoBrief>,
    val featured: VirtualClassesContentGroup<VirtualClassesVideoBrief>,
    val programs: VirtualClassesContentGroup<VirtualClassesProgram>
)
