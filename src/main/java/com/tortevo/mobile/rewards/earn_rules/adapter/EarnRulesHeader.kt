package com.tortevo.mobile.rewards.earn_rules.adapter

/** Marks the points tab's header row. */
class EarnRulesHeader
