package com.tortevo.mobile.rewards_ext.model

/** Who an earn rule is for: "allMembers" or "newMembers". */
data class EarnRuleAudience(val group: String)
