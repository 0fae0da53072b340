/*
 * Binds the details model to the layout and hides the join button once the challenge is no longer
 * in progress. As the presenter's Progressing, it disables the join button and shows the spinner
 * while work runs, then enables the button again afterwards.
 */
package com.tortevo.mobile.challenges2.presentation.details.view

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.databinding.ActivityChallengeDetails2Binding
import com.tortevo.mobile.challenges2.presentation.details.presenter.ChallengeDetailsActionsListener
import com.tortevo.mobile.challenges2.presentation.details.viewmodel.ChallengeDetailsViewModel
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

/** The challenge's image and name, and the join button while the challenge runs; shows progress while joining. */
@ScreenScope
class ChallengeDetailsView : DataBindingView<ActivityChallengeDetails2Binding, ChallengeDetailsViewModel, ChallengeDetailsActionsListener>(
    R.layout.activity_challenge_details_2), IChallengeDetailsView, Progressing {

    /**
     * The base class binds the model first; only then is the button's visibility set from
     * isInProgress.
     */
    override fun displayData(data: ChallengeDetailsViewModel) {
        super.displayData(data)
        if (data.isInProgress) binding.joinButton.setVisible() else binding.joinButton.setGone()
    }

    /**
     * Disabling the button stops a second join from starting while one is pending.
     */
    override fun showProgress() {
        binding.joinButton.isEnabled = false
        binding.progress.setVisible()
    }

    override fun hideProgress() {
        binding.joinButton.isEnabled = true
        binding.progress.setGone()
    }
}
