/*
 * Turns the feature's quick-action list into the list the view shows.
 */
package com.tortevo.mobile.dashboard3.quick_actions.adapter

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.presentation.view.IDataView2
import com.tortevo.mobile.dashboard3.quick_actions.model.Dashboard3QuickAction

/** The quick actions that lead somewhere: those with a feature id. */
class Dashboard3QuickActionsAdapter(view: IDataView2<List<Dashboard3QuickAction>>) :
    Adapter<List<Dashboard3QuickAction>, List<Dashboard3QuickAction>>(view) {

    /**
     * Keeps only actions whose featureId is neither null nor empty. For example, ids "club", null
     * and "" keep only "club". A blank id such as " " passes this check.
     */
    override fun getViewModel(actions: List<Dashboard3QuickAction>) = actions.filter { !it.featureId.isNullOrEmpty() }
}
