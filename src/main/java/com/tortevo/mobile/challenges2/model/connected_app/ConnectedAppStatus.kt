/*
 * A connected app's linking status, read from the JSON "type" field.
 */
package com.tortevo.mobile.challenges2.model.connected_app

import com.fasterxml.jackson.annotation.JsonProperty

data class ConnectedAppStatus(@JsonProperty("type") val type: Type) {
    enum class Type { LINKED, UNLINKED, EXPIRED }
}
