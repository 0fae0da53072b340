/*
 * Keeps the description's expanded or collapsed state and redraws on each change. Attaching a view
 * draws the collapsed state at once. Each toggle flips the flag and draws again. A draw sends the
 * text and the flag to the data adapter, and the line limit to the view.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.description.presenter

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.description.adapter.ChallengesDescriptionDataAdapter
import com.tortevo.mobile.challenges2.presentation.fragments.description.adapter.ChallengesDescriptionDataAdapterArgs
import com.tortevo.mobile.challenges2.presentation.fragments.description.view.IChallengeDescriptionView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter

class ChallengeDescriptionPresenter(
    private val challenge: Challenge,
    private val dataAdapter: ChallengesDescriptionDataAdapter
) : BasePresenter<IChallengeDescriptionView>(), ChallengeDescriptionActionsListener {

    /**
     * Starts collapsed and lives only as long as this presenter, so a new presenter starts
     * collapsed again.
     */
    private var expanded = false

    override fun setView(view: IChallengeDescriptionView) {
        super.setView(view)
        show()
    }

    /**
     * Two taps bring the state back: false, then true, then false.
     */
    override fun onToggleClicked() {
        expanded = !expanded
        show()
    }

    /**
     * Calls view, so setView must already have run. A null description is sent as an empty string.
     */
    private fun show() {
        dataAdapter.setData(ChallengesDescriptionDataAdapterArgs(challenge.description.orEmpty(), expanded))
        view.setExpanded(expanded)
    }
}
