/*
 * Navigation the list presenter calls: back, program details or video details.
 */
package com.tortevo.mobile.virtual_classes.list.navigation

interface IVirtualClassesListNavigation {
    fun goBack()

    fun goToProgramDetails(id: String, icon: String)

    fun goToVideoDetails(videoId: String, iconUrl: String)
}
