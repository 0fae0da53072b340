/*
 * Navigation from search results to a program's or a video's details.
 */
package com.tortevo.mobile.virtual_classes.search.navigation

interface IVirtualClassesSearchNavigation {
    fun goToProgramDetails(id: String, icon: String)

    fun goToVideoDetails(videoId: String, iconUrl: String)
}
