package com.tortevo.mobile.rewards_ext.model

/** How often an earn rule pays: [value] times per [frame] ("day", "week", ..., "lifetime", "unlimited"). */
data class EarnRuleLimit(val value: Int, val frame: String)
