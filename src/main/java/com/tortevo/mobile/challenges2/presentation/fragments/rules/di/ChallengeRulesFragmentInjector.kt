/*
 * Builds the rules screen by hand for one fragment. It reads the signed-in user's credentials and
 * the Challenge from the fragment's arguments. It then wires a connected-apps use case, a view, an
 * adapter over that view, and a presenter. The use case is built from an API client and a
 * preference store. Finally it hands the view and the presenter to the fragment through
 * BaseFragment2_MembersInjector. The view and the presenter refer to each other: the presenter
 * holds the adapter that wraps the view, and the view gets the presenter as its actions listener
 * before injection.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rules.di

import com.tortevo.mobile.challenges2.ChallengesDataModule
import com.tortevo.mobile.challenges2.client.ConnectedAppsClient
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.rules.ChallengeRulesFragment
import com.tortevo.mobile.challenges2.presentation.fragments.rules.adapter.ChallengeRulesAdapter_Factory
import com.tortevo.mobile.challenges2.presentation.fragments.rules.presenter.ChallengeRulesPresenter
import com.tortevo.mobile.challenges2.presentation.fragments.rules.usecase.ConnectedAppsUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.rules.view.ChallengeRulesView
import com.tortevo.mobile.challenges2.util.GoalFormatter
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector

/** Injects ChallengeRulesFragment with the challenge of its arguments, for the signed-in user; its intentsFactory has no injector and is set here. */
class ChallengeRulesFragmentInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<ChallengeRulesFragment> {

    /**
     * The instance given to create is not used; the fragment passed in when the injector runs is
     * the one that gets filled.
     */
    override fun create(instance: ChallengeRulesFragment): AndroidInjector<ChallengeRulesFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: ChallengeRulesFragment) {
        val data = ChallengesDataModule()
        // requireContext throws if the fragment is not attached, so injection has to run after
        // attach.
        val context = fragment.requireContext()
        val credentials = component.userCredentialsUseCase().userCredentials
        // requireArguments throws IllegalStateException when the fragment has no arguments, and
        // the !! throws NullPointerException when ARG_CHALLENGE is missing.
        val challenge = fragment.requireArguments().getParcelable<Challenge>(ChallengeRulesFragment.ARG_CHALLENGE)!!
        // The API client and the preference store get the same credentials and objectMapper, so
        // both serve the same user.
        val useCase = ConnectedAppsUseCase(data.provideConnectedAppsApi(ConnectedAppsClient(credentials, component.objectMapper(), component.okHttpClient())),
            data.provideConnectedAppsPref(context, credentials, component.objectMapper()), screenScope(fragment), component.networkInfo())
        val view = ChallengeRulesView()
        // The adapter is built around the view, so it must exist before the presenter that
        // receives it.
        val adapter = ChallengeRulesAdapter_Factory.newInstance(view, context, DateTimeUseCase(context), credentials, GoalFormatter())
        val presenter = ChallengeRulesPresenter(challenge, fragment, adapter, useCase, SystemUtils(context),
            data.provideConnectedAppsReminderSkipCounter(context, credentials, component.objectMapper()))
        // This closes the view-to-presenter link; before this line, user actions on the view have
        // no listener to reach.
        view.setActionsListener(presenter)
        fragment.intentsFactory = component.intentsFactory()
        // The view is injected before the presenter, and the presenter given here is the same
        // instance the view now calls back.
        BaseFragment2_MembersInjector.injectViewMVP(fragment, view)
        BaseFragment2_MembersInjector.injectPresenter(fragment, presenter)
    }
}
