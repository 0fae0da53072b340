package com.tortevo.mobile.egym.welcome.model

/** The user's eGym account as the terms-and-conditions check reads it. */
data class EGymUserInfo(val termsAccepted: Boolean)
