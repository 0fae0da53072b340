package com.tortevo.mobile.virtual_classes.landing.navigation

interface IVirtualClassesLandingNavigation {
    fun goToProgramsList()

    /** The user's own list of programs, else of videos. */
    fun goToMyList(showProgramData: Boolean)

    fun goToProgramDetails(programId: String, iconUrl: String)

    fun goToVideoDetails(videoId: String, iconUrl: String)
}
