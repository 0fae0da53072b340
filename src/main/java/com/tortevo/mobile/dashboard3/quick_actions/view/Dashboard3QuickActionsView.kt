/*
 * Each displayData call rebuilds a row of plain Buttons from the given list, one Button per action
 * in list order, titled with the action's title. Taps are reported to the listener as the tapped
 * action.
 */
package com.tortevo.mobile.dashboard3.quick_actions.view

import android.widget.Button
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.dashboard3.quick_actions.listeners.Dashboard3QuickActionsActionsListener
import com.tortevo.mobile.dashboard3.quick_actions.model.Dashboard3QuickAction
import com.tortevo.mobile.databinding.ViewDashboard3QuickActionsBinding

/** One button per quick action, in the feature's order. */
class Dashboard3QuickActionsView :
    DataBindingView<ViewDashboard3QuickActionsBinding, List<Dashboard3QuickAction>, Dashboard3QuickActionsActionsListener>(R.layout.view_dashboard3_quick_actions) {

    override fun displayData(data: List<Dashboard3QuickAction>) {
        super.displayData(data)
        // Clearing first stops repeated displayData calls from stacking duplicate buttons next to
        // the old ones.
        binding.actions.removeAllViews()
        data.forEach { action ->
            binding.actions.addView(Button(viewContext).apply {
                text = action.title
                // actionsListener is read at tap time, not when the Button is made, so a listener
                // set later still gets clicks. With none set, a tap does nothing.
                setOnClickListener { actionsListener?.onQuickActionSelected(action) }
            })
        }
    }
}
