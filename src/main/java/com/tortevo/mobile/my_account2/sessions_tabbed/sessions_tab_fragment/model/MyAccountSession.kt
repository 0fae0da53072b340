package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model

import androidx.room.Entity
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A session package; isMySession marks the user's own ones. Kept in MyAccountSessionDAO, where the
 * same package may be stored once as the user's and once as the club's.
 */
@Entity(tableName = "my_account_sessions", primaryKeys = ["id", "isMySession"])
data class MyAccountSession(
        @JsonProperty("id") val id: String = "",
        @JsonProperty("title") val title: String = "",
        @JsonProperty("type") val type: String = "",
        @JsonProperty("price") val price: String? = null,
        @JsonProperty("free") val free: Boolean = false,
        @JsonProperty("lastCompletedDate") val lastCompletedDate: String? = null,
        @JsonProperty("expiresIn") val expiresIn: String? = null,
        @JsonProperty("defaultQuantity") val defaultQuantity: Int? = null,
        @JsonProperty("totalNumberOfSessions") val totalNumberOfSessions: Int = 0,
        @JsonProperty("numberOfCompleted") val numberOfCompleted: Int? = null,
        @JsonProperty("unlimited") val unlimited: Boolean? = null,
        var isMySession: Boolean = false)
