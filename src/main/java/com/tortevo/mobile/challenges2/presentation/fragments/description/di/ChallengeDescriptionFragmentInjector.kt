/*
 * Builds the description fragment's view and presenter from the fragment's own challenge and
 * resources, with no application component. The presenter is the view's actions listener, and both
 * go into the fragment through BaseFragment2's generated members injector.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.description.di

import com.tortevo.mobile.challenges2.presentation.fragments.description.ChallengeDescriptionFragment
import com.tortevo.mobile.challenges2.presentation.fragments.description.adapter.ChallengesDescriptionDataAdapter
import com.tortevo.mobile.challenges2.presentation.fragments.description.presenter.ChallengeDescriptionPresenter
import com.tortevo.mobile.challenges2.presentation.fragments.description.view.ChallengeDescriptionView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import dagger.android.AndroidInjector

/** Injects ChallengeDescriptionFragment with the challenge of its arguments. */
class ChallengeDescriptionFragmentInjector : AndroidInjector.Factory<ChallengeDescriptionFragment> {

    override fun create(instance: ChallengeDescriptionFragment): AndroidInjector<ChallengeDescriptionFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: ChallengeDescriptionFragment) {
        val view = ChallengeDescriptionView()
        // fragment.challenge reads the arguments now, so the fragment must carry its challenge
        // before injection; resources also need an attached fragment.
        val presenter = ChallengeDescriptionPresenter(fragment.challenge, ChallengesDescriptionDataAdapter(view, fragment.resources))
        view.setActionsListener(presenter)
        BaseFragment2_MembersInjector.injectViewMVP(fragment, view)
        BaseFragment2_MembersInjector.injectPresenter(fragment, presenter)
    }
}
