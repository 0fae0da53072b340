package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The user's session packages and when they were last retrieved. */
data class MyAccountSessions(
        @JsonProperty("sessions") val sessions: List<MyAccountSession> = emptyList(),
        @JsonProperty("lastRetrievalTime") val lastRetrievalTime: String = "")
