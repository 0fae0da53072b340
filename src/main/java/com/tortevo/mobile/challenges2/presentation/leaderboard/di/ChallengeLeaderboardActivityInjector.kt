/*
 * Wires the leaderboard screen for one activity. The credentials and the challenge from the
 * activity's intent feed several parts: a list adapter, a view wrapping it, a participants use
 * case, and a presenter. The use case is built on the challenges API and the participant DAO. The
 * presenter also gets a data adapter and a user-profile repository. The list adapter needs the
 * presenter but is built first, so it receives a Provider that reads a lateinit variable. Last,
 * ChallengeLeaderboardActivity_MembersInjector fills the activity, with null for the controllers
 * manager and both controllers.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.di

import com.tortevo.mobile.challenges2.ChallengesDataModule
import com.tortevo.mobile.challenges2.client.ChallengesClient
import com.tortevo.mobile.challenges2.presentation.fragments.participants.usecase.ChallengeParticipantsUseCase
import com.tortevo.mobile.challenges2.presentation.leaderboard.ChallengeLeaderboardActivity
import com.tortevo.mobile.challenges2.presentation.leaderboard.ChallengeLeaderboardActivity_MembersInjector
import com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.ChallengeLeaderboardDataAdapter_Factory
import com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.ChallengeLeaderboardListAdapter_Factory
import com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardPresenter
import com.tortevo.mobile.challenges2.presentation.leaderboard.view.ChallengeLeaderboardView
import com.tortevo.mobile.challenges2.util.GoalFormatter
import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.core.util.UserProfileModularizedRepository
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects ChallengeLeaderboardActivity for the signed-in user and the challenge of its intent. */
class ChallengeLeaderboardActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<ChallengeLeaderboardActivity> {

    /**
     * The instance given to create is ignored; the activity passed to the injector is the one
     * filled.
     */
    override fun create(instance: ChallengeLeaderboardActivity): AndroidInjector<ChallengeLeaderboardActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: ChallengeLeaderboardActivity) {
        val credentials = component.userCredentialsUseCase().userCredentials
        // This reads the intent extra, so it throws if the activity was started without
        // EXTRA_CHALLENGE.
        val challenge = activity.challenge
        // The same GoalFormatter instance goes to both the list adapter and the data adapter.
        val goalFormatter = GoalFormatter()
        // Calling the Provider below before this is assigned throws
        // UninitializedPropertyAccessException, so the list adapter must not ask for the presenter
        // during construction.
        lateinit var presenter: ChallengeLeaderboardPresenter
        val listAdapter = ChallengeLeaderboardListAdapter_Factory.newInstance(activity, credentials, challenge, goalFormatter, Provider { presenter })
        val view = ChallengeLeaderboardView(listAdapter)
        val api = ChallengesDataModule().provideChallengesApi(ChallengesClient(credentials, component.objectMapper(), component.okHttpClient()))
        // From this assignment on, the Provider held by the list adapter returns this presenter.
        presenter = ChallengeLeaderboardPresenter(activity, challenge,
            ChallengeLeaderboardDataAdapter_Factory.newInstance(view, activity, SystemUtils(activity), goalFormatter),
            listAdapter,
            UserProfileModularizedRepository(activity, credentials),
            ChallengeParticipantsUseCase(api, component.challengeParticipantDao(), screenScope(activity), component.networkInfo()),
            credentials)
        // The view reports user actions to the presenter, which was built with the same
        // listAdapter the view wraps.
        view.setActionsListener(presenter)
        // The six Providers follow the injector's parameter order: tracker, controllers manager,
        // two controllers, view, presenter. The three null ones leave those members null.
        ChallengeLeaderboardActivity_MembersInjector.create(
            Provider { component.analyticsTracker() },
            Provider<ControllersManager?> { null },
            Provider<IController?> { null },
            Provider<IController?> { null },
            Provider { view },
            Provider { presenter }).injectMembers(activity)
    }
}
