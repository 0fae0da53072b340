package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model

import com.fasterxml.jackson.annotation.JsonProperty

/** A session package; isMySession marks the user's own ones. */
data class MyAccountSession(
        @JsonProperty("title") val title: String? = null,
        var isMySession: Boolean = false)
