/*
 * A widget tab's only user action: retrying the classes load.
 */
package com.tortevo.mobile.findaclass2.widget.presenter

interface IClassesTabWidgetActionsListener {
    fun onRetryClick()
}
