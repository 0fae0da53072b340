package com.tortevo.mobile.my_account2.sessions.navigation

/** Navigation of a sessions tab; its purchases go through the purchase use case. */
interface ISessionsTabNavigation
