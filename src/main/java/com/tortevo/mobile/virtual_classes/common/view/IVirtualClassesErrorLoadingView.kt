/*
 * Adds a full error view and a general error to loading views.
 */
package com.tortevo.mobile.virtual_classes.common.view

interface IVirtualClassesErrorLoadingView : IVirtualClassesLoadingView {
    fun showErrorView()

    fun showGeneralError()
}
