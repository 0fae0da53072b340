/*
 * Navigation for program details: back, or to a video's details.
 */
package com.tortevo.mobile.virtual_classes.program_details.navigation

interface IVirtualClassesProgramDetailsNavigation {
    fun goBack()

    fun goToVideoDetails(videoId: String, iconUrl: String)
}
