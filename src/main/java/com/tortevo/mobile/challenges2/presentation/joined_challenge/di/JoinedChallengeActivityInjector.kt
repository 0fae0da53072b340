/*
 * Builds the joined-challenge screen by hand for one activity. A ChallengesClient for the
 * signed-in user feeds a LeaveJoinChallengeUseCase bound to the activity's screen scope.
 * JoinedChallengeModule supplies the challenge, the navigation, the wrapped use case and the
 * actions listener. The presenter is made through JoinedChallengePresenter_Factory from these
 * parts, plus a data adapter over the same view and a networking error view. The view's listener
 * is set before component.injectScreen hands the view and presenter to the activity.
 */
package com.tortevo.mobile.challenges2.presentation.joined_challenge.di

import com.tortevo.mobile.challenges2.client.ChallengesClient
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeModule
import com.tortevo.mobile.challenges2.presentation.joined_challenge.adapter.JoinedChallengeDataAdapter
import com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter.JoinedChallengePresenter_Factory
import com.tortevo.mobile.challenges2.presentation.joined_challenge.view.JoinedChallengeView
import com.tortevo.mobile.challenges2.presentation.usecase.LeaveJoinChallengeUseCase
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector

/** Injects JoinedChallengeActivity through JoinedChallengeModule, for the signed-in user. */
class JoinedChallengeActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<JoinedChallengeActivity> {

    /**
     * The instance passed to create is ignored; only the activity later passed to the injector is
     * filled.
     */
    override fun create(instance: JoinedChallengeActivity): AndroidInjector<JoinedChallengeActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: JoinedChallengeActivity) {
        val module = JoinedChallengeModule()
        val client = ChallengesClient(component.userCredentialsUseCase().userCredentials, component.objectMapper(), component.okHttpClient())
        val view = JoinedChallengeView()
        // The factory takes its arguments by position, so their order must follow the presenter's
        // constructor.
        val presenter = JoinedChallengePresenter_Factory.newInstance(
            module.provideChallenge(activity),
            module.provideNavigation(activity),
            JoinedChallengeDataAdapter(view),
            module.provideUseCase(LeaveJoinChallengeUseCase(screenScope(activity), component.networkInfo(), client)),
            SystemUtils(activity),
            view,
            NetworkingErrorView(activity))
        // The listener comes from module.provideActionsListener wrapping the presenter, not from
        // the presenter itself.
        view.setActionsListener(module.provideActionsListener(presenter))
        component.injectScreen(activity, view, presenter)
    }
}
