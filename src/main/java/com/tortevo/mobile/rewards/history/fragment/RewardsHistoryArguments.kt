package com.tortevo.mobile.rewards.history.fragment

import java.io.Serializable
import java.util.Calendar

/** The month a history page shows: from [startDate] to [endDate], both inclusive. */
data class RewardsHistoryArguments(val startDate: Calendar, val endDate: Calendar) : Serializable
