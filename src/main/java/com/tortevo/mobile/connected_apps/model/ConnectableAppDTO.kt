package com.tortevo.mobile.connected_apps.model

import java.util.Date

/** An app as the server lists it, with its linking and the web pages that link or unlink it. */
data class ConnectableAppDTO(
    val name: String,
    val title: String,
    val iconPath: String?,
    val lastSyncTime: Date?,
    val linking: Linking
) {
    data class Linking(val status: ConnectedAppStatusDTO, val method: Method)
    data class Method(val url: Url?)
    data class Url(val linkUrl: String?, val unlinkUrl: String?)
}
