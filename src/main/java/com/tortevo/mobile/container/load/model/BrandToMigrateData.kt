package com.tortevo.mobile.container.load.model

import java.io.Serializable

/** The brand whose resources are to be loaded; [migrationData] is null when no account moves with it. */
data class BrandToMigrateData(val brandIdentifier: String, val resourceType: String, val migrationData: String?) : Serializable
