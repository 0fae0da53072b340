package com.tortevo.mobile.connected_apps.model

import com.fasterxml.jackson.annotation.JsonIgnore
import java.util.Date

/** An app the user can link: [name] is shown, [serverCode] is the server's name for it. */
data class ConnectableApp(
    val name: String,
    val serverCode: String,
    val icon: String?,
    val status: ConnectedAppStatus,
    val linkUrl: String?,
    val unlinkUrl: String?,
    val lastSyncTime: Date?
) {
    @JsonIgnore
    fun isSamsungHealth() = "SamsungHealth".equals(serverCode, ignoreCase = true)
}
