/*
 * Runs the widget in three stages. setView connects the adapter's taps, draws the current list and
 * subscribes to the feature's state; onViewIsAvailableForInteraction loads the challenges;
 * unbindView cancels both streams. Each observer updates the shared isLocked or challenges and
 * then calls showChallenges, so the list and its visibility are always redrawn from both values
 * together.
 */
package com.tortevo.mobile.challenges.widget.new_challenges.presenter

import com.tortevo.mobile.challenges.widget.new_challenges.adapter.NewChallengesWidgetAdapter
import com.tortevo.mobile.challenges.widget.new_challenges.navigation.NewChallengesWidgetNavigation
import com.tortevo.mobile.challenges.widget.new_challenges.view.INewChallengesWidgetView
import com.tortevo.mobile.challenges.widget.new_challenges.viewmodel.NewChallengesWidgetViewModel
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.usecase.IChallengesUseCase
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * Shows the feature's challenges: the joined ones when [joined], else those open to join. A locked
 * feature shows the states view with the lock instead of the list.
 */
@ScreenScope
class NewChallengesWidgetPresenter(
    private val featureId: String,
    private val joined: Boolean,
    private val challengesUseCase: IChallengesUseCase,
    private val featuresUseCase: IFeaturesUseCase,
    private val challengesAdapter: NewChallengesWidgetAdapter,
    private val navigation: NewChallengesWidgetNavigation,
) : BasePresenter<INewChallengesWidgetView>(), NewChallengesWidgetActionsListener {

    /**
     * Starts as EmptySubscription so unbindView can unsubscribe even before setView has
     * subscribed.
     */
    private var featureStateSubscription: Subscription = EmptySubscription()
    private var isLocked = false
    private var challenges: List<Challenge> = emptyList()

    private val featureStateObserver = object : BaseObserver<Int>() {
        override fun onData(data: Int?) {
            // state 1 means the feature is locked
            isLocked = data == 1
            view?.showLockedState(isLocked)
            showChallenges()
        }
    }

    private val challengesObserver = object : BaseObserver<List<Challenge>>() {
        override fun onData(data: List<Challenge>?) {
            // A null list counts as empty, which hides the content.
            challenges = data.orEmpty()
            showChallenges()
        }
    }

    override fun setView(view: INewChallengesWidgetView) {
        super.setView(view)
        challengesAdapter.listener = this
        // Drawn before subscribing, so a view starts from the held list; on a first setView that
        // list is empty and the content is hidden.
        showChallenges()
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(featureId, featureStateObserver)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Reloaded on each return, so a challenge joined or left meanwhile moves between the widgets.
        challengesUseCase.loadChallenges(joined, challengesObserver)
    }

    override fun unbindView() {
        // Both streams are cancelled before the view is released.
        challengesObserver.unsubscribe()
        featureStateSubscription.unsubscribe()
        super.unbindView()
    }

    override fun onChallengeSelected(challenge: Challenge) {
        // Taps on a card are ignored while the feature is locked; see-all is not gated.
        if (!isLocked) navigation.openChallenge(challenge)
    }

    override fun onSeeAllSelected() {
        navigation.openAllChallenges()
    }

    private fun showChallenges() {
        challengesAdapter.setData(challenges)
        // Worked example: unlocked with 3 challenges gives true; locked with 3, or unlocked with
        // none, gives false.
        view?.displayData(NewChallengesWidgetViewModel(!isLocked && challenges.isNotEmpty()))
    }
}
