/*
 * A fragment for a challenge's overview card. The challenge travels as a Parcelable in the
 * arguments bundle, and the injector reads it through challenge to build the presenter. The
 * fragment has no navigation of its own.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.overview

import android.os.Bundle
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.overview.presenter.ChallengeOverviewPresenter
import com.tortevo.mobile.challenges2.presentation.fragments.overview.view.ChallengeOverviewView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import dagger.android.support.AndroidSupportInjection

/** The challenge's name, activity type, time left and joined flag. */
class ChallengeOverviewFragment : BaseFragment2<ChallengeOverviewView, ChallengeOverviewPresenter>() {

    /**
     * Unparcelled on each access. requireArguments or !! throws if the fragment was not made
     * through newInstance.
     */
    val challenge: Challenge get() = requireArguments().getParcelable(ARG_CHALLENGE)!!

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    companion object {
        const val ARG_CHALLENGE = "challenge"

        fun newInstance(challenge: Challenge) = ChallengeOverviewFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CHALLENGE, challenge) }
        }
    }
}
