/*
 * The feature contract the quick-actions injector looks up by type; its presence is what lets the
 * dashboard open quick actions.
 */
package com.tortevo.mobile.dashboard3.quick_actions

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.dashboard3.quick_actions.model.Dashboard3QuickAction

/** The dashboard's quick-actions button ("quickActionsButton"). */
interface IQuickActionsButtonFeature : Feature {
    val isLocked: Boolean
    val isGdprLocked: Boolean
    val quickActions: List<Dashboard3QuickAction>
}
