/*
 * A fragment that shows one challenge's description, passed in its arguments bundle; its view and
 * presenter are set by its injector.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.description

import android.os.Bundle
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.description.presenter.ChallengeDescriptionPresenter
import com.tortevo.mobile.challenges2.presentation.fragments.description.view.ChallengeDescriptionView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import dagger.android.support.AndroidSupportInjection

/** The challenge's description, cut short until "read more" is tapped. */
class ChallengeDescriptionFragment : BaseFragment2<ChallengeDescriptionView, ChallengeDescriptionPresenter>() {

    /**
     * Reads the parcel on every access. requireArguments throws when no bundle is set, and the !!
     * throws when the bundle holds no challenge, so build this fragment only through newInstance.
     */
    val challenge: Challenge get() = requireArguments().getParcelable(ARG_CHALLENGE)!!

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    companion object {
        const val ARG_CHALLENGE = "challenge"

        fun newInstance(challenge: Challenge) = ChallengeDescriptionFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CHALLENGE, challenge) }
        }
    }
}
