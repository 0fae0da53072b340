/*
 * Shows a challenge description with a toggle label, and caps the text at four lines while
 * collapsed. displayData fills in the text and the label from the view model. setExpanded only
 * changes how many lines show, so the two calls do not depend on each other's order.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.description.view

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.databinding.FragmentChallengeDescription2Binding
import com.tortevo.mobile.challenges2.presentation.fragments.description.presenter.ChallengeDescriptionActionsListener
import com.tortevo.mobile.challenges2.presentation.fragments.description.viewmodel.ChallengeDescriptionViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ChallengeDescriptionView : DataBindingView<FragmentChallengeDescription2Binding, ChallengeDescriptionViewModel, ChallengeDescriptionActionsListener>(
    R.layout.fragment_challenge_description_2), IChallengeDescriptionView {

    /**
     * The base class handles the data first, then the description and the toggle label are filled
     * in.
     */
    override fun displayData(data: ChallengeDescriptionViewModel) {
        super.displayData(data)
        binding.description.text = data.description
        binding.toggle.text = data.label
    }

    override fun setExpanded(expanded: Boolean) {
        // Int.MAX_VALUE lifts the limit, so expanded shows every line. Collapsed cuts the text at
        // COLLAPSED_LINES, which is 4.
        binding.description.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
    }

    private companion object {
        const val COLLAPSED_LINES = 4
    }
}
