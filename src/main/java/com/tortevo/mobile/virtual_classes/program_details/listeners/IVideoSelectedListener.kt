/*
 * Tap on a video card, reporting the video's id and iconUrl.
 */
package com.tortevo.mobile.virtual_classes.program_details.listeners

interface IVideoSelectedListener {
    fun onVideoClicked(videoId: String, iconUrl: String)
}
