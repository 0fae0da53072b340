/*
 * Data-bound dashboard card whose only code of its own toggles the lock icon; everything else
 * comes from the bound view model and listener.
 */
package com.tortevo.mobile.rewards.widget.view

import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.WidgetRewardsBinding
import com.tortevo.mobile.rewards.widget.listeners.RewardsWidgetActionsListener
import com.tortevo.mobile.rewards.widget.viewmodel.RewardsWidgetViewModel

/** The rewards card of the dashboard: the points balance, with a lock while the feature is locked. */
@ScreenScope
class RewardsWidgetView : DataBindingView<WidgetRewardsBinding, RewardsWidgetViewModel, RewardsWidgetActionsListener>(R.layout.widget_rewards),
        IRewardsWidgetView {

    override fun showLockedState(isLocked: Boolean) {
        // Locked shows the lock icon with setVisible; unlocked hides it with setGone.
        if (isLocked) binding.lockIcon.setVisible() else binding.lockIcon.setGone()
    }
}
