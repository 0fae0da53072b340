/*
 * A fragment for one tab of the challenges list. Its joined flag lives in the arguments bundle
 * that newInstance sets, and the injector reads it to build the presenter. The fragment is also
 * the presenter's navigation: it opens a joined challenge in the joined-challenge activity and any
 * other challenge in the details activity.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list

import android.os.Bundle
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsActivity
import com.tortevo.mobile.challenges2.presentation.fragments.list.navigation.ChallengesListNavigation
import com.tortevo.mobile.challenges2.presentation.fragments.list.presenter.ChallengesListPresenter
import com.tortevo.mobile.challenges2.presentation.fragments.list.view.ChallengesListView
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import dagger.android.support.AndroidSupportInjection

/** One tab of the challenges: the joined ones, or those open to join. */
class ChallengesListFragment : BaseFragment2<ChallengesListView, ChallengesListPresenter>(), ChallengesListNavigation {

    /**
     * Read from the arguments on every access. requireArguments throws if the fragment was not
     * made through newInstance. A missing key reads as false.
     */
    val joined: Boolean get() = requireArguments().getBoolean(ARG_JOINED)

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    /**
     * Whichever activity is chosen gets the challenge in its intent.
     */
    override fun openChallenge(challenge: Challenge) {
        val context = requireContext()
        startActivity(
            if (challenge.isJoined) JoinedChallengeActivity.createIntent(context, challenge)
            else ChallengeDetailsActivity.createIntent(context, challenge)
        )
    }

    companion object {
        private const val ARG_JOINED = "joined"

        /**
         * The flag goes into the arguments rather than a field, so it survives when the system
         * recreates the fragment.
         */
        fun newInstance(joined: Boolean) = ChallengesListFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_JOINED, joined) }
        }
    }
}
