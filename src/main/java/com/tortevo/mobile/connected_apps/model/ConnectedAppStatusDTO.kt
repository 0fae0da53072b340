package com.tortevo.mobile.connected_apps.model

/** The server's linking status of an app. */
data class ConnectedAppStatusDTO(val type: Type = Type.UNKNOWN) {
    enum class Type { LINKED, UNLINKED, UNKNOWN }
}
