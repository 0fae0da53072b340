package com.tortevo.mobile.core.model.features.model

import com.tortevo.mobile.challenges2.feature.Challenges2Feature
import com.tortevo.mobile.core.model.features.State

/** The "advancedChallenges" feature. */
class Challenges2FeatureValue(
    id: String,
    type: String,
    group: String,
    state: State,
    order: Int,
    span: Int,
    values: Map<String, Any?>
) : BaseKotlinFeature(id, type, group, state, order, span, values), Challenges2Feature
