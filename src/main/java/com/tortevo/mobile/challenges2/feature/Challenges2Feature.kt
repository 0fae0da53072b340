package com.tortevo.mobile.challenges2.feature

/** The "advancedChallenges" feature (FeatureFactory builds it as Challenges2FeatureValue). */
interface Challenges2Feature
