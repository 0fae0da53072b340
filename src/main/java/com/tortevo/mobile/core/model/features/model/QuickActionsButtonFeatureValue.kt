/*
 * Feature value for the dashboard quick-actions button. The lock flags are derived from the state
 * type code, and the action list is rebuilt from the raw values map on every read.
 */
package com.tortevo.mobile.core.model.features.model

import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.dashboard3.quick_actions.IQuickActionsButtonFeature
import com.tortevo.mobile.dashboard3.quick_actions.model.Dashboard3QuickAction
import java.io.IOException
import timber.log.Timber

class QuickActionsButtonFeatureValue(
    id: String,
    type: String,
    group: String,
    state: State,
    order: Int,
    span: Int,
    values: Map<String, Any?>
) : BaseKotlinFeature(id, type, group, state, order, span, values), IQuickActionsButtonFeature {
    /**
     * State type 1 reports the feature as locked, and type 2, checked below, reports it as
     * GDPR-locked.
     */
    override val isLocked: Boolean
        get() = state().type() == 1

    override val isGdprLocked: Boolean
        get() = state().type() == 2

    override val quickActions: List<Dashboard3QuickAction>
        get() {
            try {
                val component = TortevoApplication.getComponent()
                val mapper = component.objectMapper()
                // The untyped "items" value is written to JSON and read back so its nested maps
                // become Dashboard3QuickAction objects; an IOException is logged and gives an
                // empty list.
                val itemsJson = mapper.writeValueAsString(values()["items"])
                return mapper.readValue(itemsJson)
            } catch (e: IOException) {
                Timber.e(e, "Error during parsing Quick Actions Feature Value")
                return emptyList()
            }
        }
}
