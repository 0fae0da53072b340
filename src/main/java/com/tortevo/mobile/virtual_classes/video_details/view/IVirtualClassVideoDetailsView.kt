/*
 * Lets the presenter show and hide progress while a play is being recorded.
 */
package com.tortevo.mobile.virtual_classes.video_details.view

interface IVirtualClassVideoDetailsView {
    fun showPlayerProgress()

    fun hidePlayerProgress()
}
