package com.tortevo.mobile.qlt_locked_features.membership_inactive.adapter

import java.util.Date

/** Why the membership is not active. */
sealed class MembershipStatus

object StatusExpired : MembershipStatus()

class StatusNotStarted(val startDate: Date) : MembershipStatus()

object StatusUnknown : MembershipStatus()
