/*
 * View contract for showing or clearing the widget's locked state.
 */
package com.tortevo.mobile.contacts.widget.view

interface IContactsWidgetView {
    fun showLockedState(isLocked: Boolean)
}
