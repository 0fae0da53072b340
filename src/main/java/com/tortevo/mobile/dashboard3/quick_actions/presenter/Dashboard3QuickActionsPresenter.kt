/*
 * Runs when the view attaches. A locked feature sends the user to its lock screen by id; an
 * unlocked one has its quick actions loaded into the adapter. Afterwards it receives taps on those
 * actions and opens the tapped action's feature. The adapter and navigation are the only
 * collaborators it drives.
 */
package com.tortevo.mobile.dashboard3.quick_actions.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.dashboard3.quick_actions.IQuickActionsButtonFeature
import com.tortevo.mobile.dashboard3.quick_actions.adapter.Dashboard3QuickActionsAdapter
import com.tortevo.mobile.dashboard3.quick_actions.listeners.Dashboard3QuickActionsActionsListener
import com.tortevo.mobile.dashboard3.quick_actions.model.Dashboard3QuickAction
import com.tortevo.mobile.dashboard3.quick_actions.navigation.IDashboard3QuickActionsNavigation
import com.tortevo.mobile.dashboard3.quick_actions.view.Dashboard3QuickActionsView

/** Lists the feature's quick actions; a locked feature goes to its lock screen instead. */
class Dashboard3QuickActionsPresenter(
    private val actionsAdapter: Dashboard3QuickActionsAdapter,
    private val quickActionsFeature: IQuickActionsButtonFeature,
    private val navigation: IDashboard3QuickActionsNavigation
) : BasePresenter<Dashboard3QuickActionsView>(), Dashboard3QuickActionsActionsListener {

    override fun setView(view: Dashboard3QuickActionsView) {
        super.setView(view)
        // The lock check runs on every setView. A locked feature only navigates and never fills
        // the adapter, so no action list is shown for it.
        if (quickActionsFeature.isLocked) {
            navigation.goToLockedFeature(quickActionsFeature.id())
        } else {
            actionsAdapter.setData(quickActionsFeature.quickActions)
        }
    }

    override fun onQuickActionSelected(action: Dashboard3QuickAction) {
        // An action whose featureId is null is ignored, so tapping it opens nothing.
        action.featureId?.let { navigation.goToFeature(it) }
    }
}
