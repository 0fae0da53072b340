/*
 * A program together with its videos; the list defaults to empty.
 */
package com.tortevo.mobile.virtual_classes.program_details.model

data class VirtualClassesProgramWithVideos(val programDetails: VirtualClassesProgram, val videoBriefs: List<VirtualClassesVideo> = emptyList())
