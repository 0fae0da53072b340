package com.tortevo.mobile.account_linking.model

/** The state of an account linked the old way. */
enum class ServiceStatus { LINKED, EXPIRED, UNLINKED }
