package com.tortevo.mobile.core.model

/** No stored profile counts as private. */
fun UserProfile?.isProfilePublic(): Boolean = this?.isPublicProfile ?: false
