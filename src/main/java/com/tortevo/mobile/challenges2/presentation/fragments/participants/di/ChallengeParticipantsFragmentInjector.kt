/*
 * Builds the participants screen by hand for one fragment. From the signed-in user's credentials
 * it makes an HTTP client, and from that the challenges API. The use case combines this API with
 * the participant DAO, a scope from the fragment and network info. The presenter gets the
 * challenge, the fragment as navigation, a data adapter bound to the view, and that use case. The
 * view and presenter then go into the fragment through its members injector.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.participants.di

import com.tortevo.mobile.challenges2.ChallengesDataModule
import com.tortevo.mobile.challenges2.client.ChallengesClient
import com.tortevo.mobile.challenges2.presentation.fragments.participants.ChallengeParticipantsFragment
import com.tortevo.mobile.challenges2.presentation.fragments.participants.ChallengeParticipantsFragment_MembersInjector
import com.tortevo.mobile.challenges2.presentation.fragments.participants.adapter.ChallengeParticipantsDataAdapter
import com.tortevo.mobile.challenges2.presentation.fragments.participants.presenter.ChallengeParticipantsPresenter
import com.tortevo.mobile.challenges2.presentation.fragments.participants.usecase.ChallengeParticipantsUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.participants.view.ChallengeParticipantsView
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects ChallengeParticipantsFragment with the challenge of its arguments, for the signed-in user. */
class ChallengeParticipantsFragmentInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<ChallengeParticipantsFragment> {

    override fun create(instance: ChallengeParticipantsFragment): AndroidInjector<ChallengeParticipantsFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: ChallengeParticipantsFragment) {
        val credentials = component.userCredentialsUseCase().userCredentials
        // A new ChallengesDataModule and a new client are made for each fragment that is injected.
        val api = ChallengesDataModule().provideChallengesApi(ChallengesClient(credentials, component.objectMapper(), component.okHttpClient()))
        val view = ChallengeParticipantsView()
        // fragment.challenge unparcels the arguments, so they must already hold the challenge.
        // requireContext also needs the fragment to be attached.
        val presenter = ChallengeParticipantsPresenter(fragment.challenge, fragment,
            ChallengeParticipantsDataAdapter(view, fragment.requireContext()),
            ChallengeParticipantsUseCase(api, component.challengeParticipantDao(), screenScope(fragment), component.networkInfo()))
        // Must be set before the view is used, so that the leaderboard action reaches the
        // presenter.
        view.setActionsListener(presenter)
        // Each Provider returns the single instance built above, so the fragment and the data
        // adapter share the same view.
        ChallengeParticipantsFragment_MembersInjector.create(Provider { view }, Provider { presenter }).injectMembers(fragment)
    }
}
