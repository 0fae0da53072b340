package com.tortevo.mobile.egym.utils

/**
 * Stand-in: eGym's sign-in service (a third party) cannot be had here, so no link is ever found
 * and the status stays as it is.
 */
class EGymAuthUseCase : IEGymAuthUseCase {
    override fun updateEgymLinkingStatus(onUpdated: () -> Unit) = onUpdated()
}
