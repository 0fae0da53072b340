/*
 * Draws the overview view model onto the bound layout: the name, the activity type title with its
 * icon at the start edge, the time label and the joined label. The joined label always gets its
 * text, but it shows only when the challenge is joined. Otherwise it is gone and takes no space.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.overview.view

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.databinding.FragmentChallengeOverview2Binding
import com.tortevo.mobile.challenges2.presentation.fragments.overview.presenter.ChallengeOverviewPresenter
import com.tortevo.mobile.challenges2.presentation.fragments.overview.viewmodel.ChallengeOverviewViewModel
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ChallengeOverviewView : DataBindingView<FragmentChallengeOverview2Binding, ChallengeOverviewViewModel, ChallengeOverviewPresenter>(
    R.layout.fragment_challenge_overview_2) {

    /**
     * The base class handles the data first, then each field is copied onto the binding.
     */
    override fun displayData(data: ChallengeOverviewViewModel) {
        super.displayData(data)
        with(binding) {
            name.text = data.name
            typeTitle.text = data.typeTitle
            typeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(data.typeIcon, null, null, null)
            timeLabel.text = data.timeLabel
            joinedLabel.text = data.joinedLabel
            if (data.isJoined) joinedLabel.setVisible() else joinedLabel.setGone()
        }
    }
}
