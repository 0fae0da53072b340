/*
 * The quick-actions screen acts as the navigation target for its presenter. A chosen feature is
 * opened through the intents factory, and a locked one through the locked-feature Intent.
 */
package com.tortevo.mobile.dashboard3.quick_actions

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.dashboard3.quick_actions.navigation.IDashboard3QuickActionsNavigation
import com.tortevo.mobile.dashboard3.quick_actions.presenter.Dashboard3QuickActionsPresenter
import com.tortevo.mobile.dashboard3.quick_actions.view.Dashboard3QuickActionsView
import dagger.android.AndroidInjection

/** The dashboard's quick actions ("quickActionsButton"): shortcuts to the user's features. */
class Dashboard3QuickActionsActivity : MVPActivityBase2<Dashboard3QuickActionsView, Dashboard3QuickActionsPresenter>(),
    IDashboard3QuickActionsNavigation {

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun getAnalyticsScreenName() = "Quick actions"

    /** As a dashboard widget does: a locked feature opens the locked-features screen. */
    override fun goToFeature(featureId: String) {
        val feature = TortevoApplication.getComponent().featureRepository().findFeatureById(featureId)
        // If no feature has this id, the id itself is used as the type. A null Intent starts
        // nothing and leaves this screen open.
        TortevoApplication.getComponent().intentsFactory().featureIntent(feature?.type() ?: featureId, featureId)?.let { startActivity(it) }
    }

    override fun goToLockedFeature(featureId: String) {
        TortevoApplication.getComponent().intentsFactory().lockedFeatureByTypeOrIdIntent(featureId)?.let { startActivity(it) }
        // The screen is closed even when no locked-feature Intent was produced.
        finish()
    }
}
