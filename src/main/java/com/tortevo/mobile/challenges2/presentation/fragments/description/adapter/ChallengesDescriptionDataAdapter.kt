/*
 * Turns adapter arguments into a description view model. It pairs the description text with a
 * toggle label taken from resources.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.description.adapter

import android.content.res.Resources

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.presentation.fragments.description.view.ChallengeDescriptionView
import com.tortevo.mobile.challenges2.presentation.fragments.description.viewmodel.ChallengeDescriptionViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Inject

@ScreenScope
class ChallengesDescriptionDataAdapter @Inject constructor(
        view: ChallengeDescriptionView, private  val resources: Resources
) : Adapter<ChallengesDescriptionDataAdapterArgs, ChallengeDescriptionViewModel>(view) {

    /**
     * The label depends on isDescriptionExpanded. When true the view model gets read_less, and
     * when false it gets read_more. The description passes through unchanged.
     */
    override fun getViewModel(args: ChallengesDescriptionDataAdapterArgs) = ChallengeDescriptionViewModel (
            args.description,
            resources.getString( if (args.isDescriptionExpanded) R.string.read_less else R.string.read_more)
    )
}
