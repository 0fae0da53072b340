/*
 * A view that a caller switches between showing progress and showing its content.
 */
package com.tortevo.mobile.guest_pass.widget.view

interface IGuestPassWidgetView {
    fun showProgress()

    fun showContent()
}
