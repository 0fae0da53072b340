/*
 * Renders the joined-challenge layout through data binding and carries out the presenter's
 * requests. Progress and info are two tabs sharing one screen. Selecting a tab sets both tabs'
 * selected flags and swaps which content is visible, and the progress tab is selected once the
 * views exist. Leaving goes through a confirmation dialog whose positive button calls
 * onLeaveChallengeConfirmed. While work is in progress, the leave button is disabled and the
 * progress indicator shown.
 */
package com.tortevo.mobile.challenges2.presentation.joined_challenge.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.databinding.ActivityJoinedChallenge2Binding
import com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter.JoinedChallengeActionsListener
import com.tortevo.mobile.challenges2.presentation.joined_challenge.viewmodel.JoinedChallengeViewModel
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

/** The joined challenge: overview, the progress/info tabs, the user's progress and the leave button. */
@ScreenScope
class JoinedChallengeView : DataBindingView<ActivityJoinedChallenge2Binding, JoinedChallengeViewModel, JoinedChallengeActionsListener>(
    R.layout.activity_joined_challenge_2), IJoinedChallengeView, Progressing {

    override fun displayData(data: JoinedChallengeViewModel) {
        super.displayData(data)
        binding.progressValue.text = data.progress
    }

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // This runs after super, so binding is ready; the screen therefore always opens on the
        // progress tab.
        setProgressTabSelected()
    }

    override fun setLeaveChallengeButtonVisibility(isVisible: Boolean) {
        if (isVisible) binding.leaveButton.setVisible() else binding.leaveButton.setGone()
    }

    /**
     * progressValue and participants belong to the progress tab and info to the info tab. This
     * method and setInfoTabSelected mirror each other, so a view added to one tab must be toggled
     * in both.
     */
    override fun setProgressTabSelected() {
        binding.progressTab.isSelected = true
        binding.infoTab.isSelected = false
        binding.progressValue.setVisible()
        binding.participants.setVisible()
        binding.info.setGone()
    }

    override fun setInfoTabSelected() {
        binding.progressTab.isSelected = false
        binding.infoTab.isSelected = true
        binding.progressValue.setGone()
        binding.participants.setGone()
        binding.info.setVisible()
    }

    /**
     * Only the positive button reaches the presenter; cancel has a null listener, so it just
     * dismisses and the presenter is not told.
     */
    override fun showLeaveChallengeConfirmDialog() {
        AlertDialog.Builder(viewContext)
            .setMessage(R.string.leave_challenge_confirm)
            .setPositiveButton(R.string.leave_challenge) { _, _ -> actionsListener.onLeaveChallengeConfirmed() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Disabling leaveButton while progress is shown blocks a second leave request from starting
     * while one is running.
     */
    override fun showProgress() {
        binding.leaveButton.isEnabled = false
        binding.progress.setVisible()
    }

    /**
     * This re-enables the button whatever its visibility; enabled state and visibility are set
     * independently.
     */
    override fun hideProgress() {
        binding.leaveButton.isEnabled = true
        binding.progress.setGone()
    }
}
