package com.tortevo.mobile.virtual_classes.landing.navigation

interface IVirtualClassesLandingNavigation {
    fun goToProgramsList()

    fun goToProgramDetails(programId: String, iconUrl: String)

    fun goToVideoDetails(videoId: String, iconUrl: String)
}
