package com.tortevo.mobile.account_linking.model

/** A service the user linked the old way, by its server name. */
data class ConnectedService(val serviceName: String, val status: ServiceStatus)
