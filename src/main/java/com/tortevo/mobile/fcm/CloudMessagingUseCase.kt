package com.tortevo.mobile.fcm

/**
 * Stand-in: the push messaging service cannot be had here, so there is no device token to
 * register and [registerDeviceIfNeeded] only reports that it is done.
 */
class CloudMessagingUseCase {
    fun registerDeviceIfNeeded(onDone: () -> Unit) = onDone()
}
