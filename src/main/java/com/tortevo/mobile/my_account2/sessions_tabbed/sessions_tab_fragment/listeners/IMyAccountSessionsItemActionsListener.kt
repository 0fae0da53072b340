/*
 * Callback for a tap on a session list item.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners

interface IMyAccountSessionsItemActionsListener {
    fun onItemSelected()
}
