package com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel

/** With the tabs hidden only the club's sessions (page 1) are shown. */
data class SessionsTabbedViewModel(val areTabsVisible: Boolean)
