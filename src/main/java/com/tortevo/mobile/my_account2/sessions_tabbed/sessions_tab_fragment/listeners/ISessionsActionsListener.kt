/*
 * Callbacks from a sessions tab: choosing a session package, and asking for a reload.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners

import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession

interface ISessionsActionsListener {
    fun onSessionSelected(session: MyAccountSession)
    fun onRefreshClicked()
}
