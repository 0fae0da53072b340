package com.tortevo.mobile.challenges2.model.connected_app

import com.fasterxml.jackson.annotation.JsonProperty

/** A fitness app the user can link, as the connected-apps list sends it: its name, title and linking status. */
data class ConnectedApp(
    @JsonProperty("name") val name: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("linking") val linking: Linking,
) {
    data class Linking(@JsonProperty("status") val status: ConnectedAppStatus)
}
