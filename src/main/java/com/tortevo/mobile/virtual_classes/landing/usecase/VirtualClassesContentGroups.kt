package com.tortevo.mobile.virtual_classes.landing.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.virtual_classes.client.model.VirtualClassesContentGroupResponse

object VirtualClassesConstants {
    const val STAFF_PICKS = "STAFF_PICKS"
    const val PROGRAM = "PROGRAM"
}

/** Whether the given network (null when offline) is connected. */
class JellyBeanStatusNetworkConnectionChecker(private val networkInfo: NetworkInfo?) {
    val isNetworkConnected: Boolean
        get() = networkInfo?.isConnected == true
}

inline fun <T> Boolean.ifTrue(block: () -> T): T? = if (this) block() else null

/** The group of that name, or an empty one when there is none (or no list). */
fun List<VirtualClassesContentGroupResponse>?.orEmptyGroup(name: String = VirtualClassesConstants.STAFF_PICKS) =
    this?.firstOrNull { it.name == name } ?: VirtualClassesContentGroupResponse(name)

inline fun <T> T.whenOrElse(condition: (T) -> Boolean, orElse: (T) -> T): T = if (condition(this)) this else orElse(this)
