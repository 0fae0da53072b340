/*
 * Handles clicks on the landing's my programs, my classes and see-all entries.
 */
package com.tortevo.mobile.virtual_classes.landing.listener

interface IVirtualClassesLandingActionListener {
    fun onMyProgramsClicked()

    fun onMyClassesClicked()

    fun onSeeAllProgramsClicked()
}
