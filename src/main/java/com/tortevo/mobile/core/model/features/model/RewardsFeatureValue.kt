/*
 * Adds the rewards terms link, read from the preference map, to the base feature's fields.
 */
package com.tortevo.mobile.core.model.features.model

import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.rewards.feature.RewardsFeature

/** The "rewardsExtended" feature. */
class RewardsFeatureValue(
    id: String,
    type: String,
    group: String,
    state: State,
    order: Int,
    span: Int,
    values: Map<String, Any?>
) : BaseKotlinFeature(id, type, group, state, order, span, values), RewardsFeature {

    /**
     * as? gives null when the key is absent or its value is not a String, for example a number.
     */
    override fun termsAndConditionsUrl(): String? = values()["termsAndConditionsUrl"] as? String
}
