package com.tortevo.mobile.egym.utils

interface IEGymAuthUseCase {
    /** Refreshes whether the user's account is linked to eGym, then calls [onUpdated]. */
    fun updateEgymLinkingStatus(onUpdated: () -> Unit)
}
