/*
 * Where the video details screen can go: back, or to another video.
 */
package com.tortevo.mobile.virtual_classes.video_details.navigation

interface IVirtualClassVideoDetailsNavigation {
    fun goBack()

    fun goToVideoDetails(videoId: String, iconUrl: String)
}
