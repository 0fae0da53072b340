/*
 * Builds the rewards screen. The presenter gets the feature repository and the fragment as its
 * navigation, and becomes the view's actions listener. Both are then written into the fragment.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rewards.di

import com.tortevo.mobile.challenges2.presentation.fragments.rewards.ChallengeRewardFragment
import com.tortevo.mobile.challenges2.presentation.fragments.rewards.presenter.ChallengeRewardPresenter
import com.tortevo.mobile.challenges2.presentation.fragments.rewards.view.ChallengeRewardView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.inject.ApplicationComponent
import dagger.android.AndroidInjector

class ChallengeRewardFragmentInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<ChallengeRewardFragment> {

    override fun create(instance: ChallengeRewardFragment): AndroidInjector<ChallengeRewardFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: ChallengeRewardFragment) {
        val view = ChallengeRewardView()
        // No fragment arguments are read, so newInstance sets none.
        val presenter = ChallengeRewardPresenter(component.featureRepository(), fragment)
        view.setActionsListener(presenter)
        BaseFragment2_MembersInjector.injectViewMVP(fragment, view)
        BaseFragment2_MembersInjector.injectPresenter(fragment, presenter)
    }
}
