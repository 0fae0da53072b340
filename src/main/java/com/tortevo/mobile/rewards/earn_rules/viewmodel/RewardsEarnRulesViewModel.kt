package com.tortevo.mobile.rewards.earn_rules.viewmodel

/** The points tab shows its list only; it has no screen-level values. */
class RewardsEarnRulesViewModel
