package com.tortevo.mobile.my_account2.sessions_tabbed.listeners

/** The tabbed sessions screen has no actions of its own; each tab has its listener. */
interface SessionsTabbedActionsListener
