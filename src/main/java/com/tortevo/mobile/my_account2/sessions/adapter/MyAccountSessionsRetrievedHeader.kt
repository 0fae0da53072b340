package com.tortevo.mobile.my_account2.sessions.adapter

/** The list's first row on the my-sessions tab: when the sessions were last retrieved. */
data class MyAccountSessionsRetrievedHeader(val retrieveDate: String)

data class MyAccountSessionsRetrievedViewModelHeader(val retrieveDate: String)
