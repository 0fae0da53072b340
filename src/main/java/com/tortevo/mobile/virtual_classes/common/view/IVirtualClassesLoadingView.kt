/*
 * Lets a presenter show and hide a screen's progress indicator.
 */
package com.tortevo.mobile.virtual_classes.common.view

interface IVirtualClassesLoadingView {
    fun showProgressView()

    fun hideProgressView()
}
