/*
 * Builds the overview screen by hand for one fragment. The view is made first because the data
 * adapter needs it; the adapter also gets the context and a SystemUtils. The presenter gets the
 * challenge from the fragment's arguments and gets the adapter. It becomes the view's actions
 * listener, and then both are written into the fragment.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.overview.di

import com.tortevo.mobile.challenges2.presentation.fragments.overview.ChallengeOverviewFragment
import com.tortevo.mobile.challenges2.presentation.fragments.overview.adapter.ChallengeOverviewDataAdapter_Factory
import com.tortevo.mobile.challenges2.presentation.fragments.overview.presenter.ChallengeOverviewPresenter
import com.tortevo.mobile.challenges2.presentation.fragments.overview.view.ChallengeOverviewView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.util.SystemUtils
import dagger.android.AndroidInjector

/** Injects ChallengeOverviewFragment with the challenge of its arguments. */
class ChallengeOverviewFragmentInjector : AndroidInjector.Factory<ChallengeOverviewFragment> {

    override fun create(instance: ChallengeOverviewFragment): AndroidInjector<ChallengeOverviewFragment> =
        AndroidInjector { inject(it) }

    private fun inject(fragment: ChallengeOverviewFragment) {
        // requireContext throws if the fragment is not attached when injection runs.
        val context = fragment.requireContext()
        val view = ChallengeOverviewView()
        val presenter = ChallengeOverviewPresenter(fragment.challenge,
            ChallengeOverviewDataAdapter_Factory.newInstance(view, context, SystemUtils(context)))
        view.setActionsListener(presenter)
        BaseFragment2_MembersInjector.injectViewMVP(fragment, view)
        BaseFragment2_MembersInjector.injectPresenter(fragment, presenter)
    }
}
