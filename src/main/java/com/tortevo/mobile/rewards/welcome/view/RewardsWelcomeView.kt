/*
 * Data-bound welcome screen that also acts as the progress display. It shows a general error
 * dialog and toggles a spinner together with the Get Started button.
 */
package com.tortevo.mobile.rewards.welcome.view

import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.RewardsWelcomeBinding
import com.tortevo.mobile.rewards.welcome.presenter.RewardsWelcomeActionsListener
import com.tortevo.mobile.rewards.welcome.viewmodel.RewardsWelcomeViewModel

@ScreenScope
class RewardsWelcomeView : DataBindingView<RewardsWelcomeBinding, RewardsWelcomeViewModel, RewardsWelcomeActionsListener>(R.layout.rewards_welcome),
        IRewardsWelcomeView, Progressing {

    override fun showGeneralError() {
        AlertDialogHelper.createAndShowOkDismissDialog(viewContext, R.string.rewards_general_error)
    }

    override fun showProgress() {
        // While progress shows, Get Started is disabled, so it cannot be tapped again until
        // hideProgress re-enables it.
        binding.progress.setVisible()
        binding.getStarted.isEnabled = false
    }

    override fun hideProgress() {
        // Undoes both steps of showProgress, so the two methods must stay paired.
        binding.progress.setGone()
        binding.getStarted.isEnabled = true
    }
}
