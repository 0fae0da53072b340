/*
 * Feeds the gym-ranking widget: it loads the user's ranking into the data adapter, tracks whether
 * the feature is locked, and forwards clicks to navigation. Binding a view asks for the cached
 * ranking and subscribes to the feature state. A fresh ranking is requested only when the view
 * becomes available for interaction. Both ranking observers write the shared ranking field and
 * then push it, with a loading flag, to the adapter through updateData. Unbinding cancels the
 * feature-state subscription.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.presenter

import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.activity.widgets.gym_ranking.adapter.GymRankingWidgetDataAdapter
import com.tortevo.mobile.activity.widgets.gym_ranking.adapter.GymRankingWidgetDataAdapterArguments
import com.tortevo.mobile.activity.widgets.gym_ranking.listeners.GymRankingWidgetActionsListener
import com.tortevo.mobile.activity.widgets.gym_ranking.navigation.IGymRankingWidgetNavigation
import com.tortevo.mobile.activity.widgets.gym_ranking.usecase.IGymRankingWidgetUseCase
import com.tortevo.mobile.activity.widgets.gym_ranking.view.IGymRankingWidgetView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class GymRankingWidgetPresenter(
        private val navigation: IGymRankingWidgetNavigation,
        private val adapter: GymRankingWidgetDataAdapter,
        private val useCase: IGymRankingWidgetUseCase,
        private val featuresUseCase: IFeaturesUseCase,
        private val featureId: String
) : BasePresenter<IGymRankingWidgetView>(), GymRankingWidgetActionsListener {

    /**
     * Holds the last ranking received from either source. It is null until one arrives, and a null
     * result overwrites an earlier value.
     */
    private var ranking: RankingWithLeaderBoard? = null
    private var featureStateSubscription: Subscription = EmptySubscription()

    private val featureStateObserver = object : BaseObserver<Int?>() {
        override fun onData(data: Int?) {
            // feature state 1 means the feature is locked
            val isLocked = data != null && data == 1
            // Any state other than 1, including null, hides the lock.
            view.showLockedState(isLocked)
        }
    }
    private val cachedUserRankingObserver = object : BaseObserver<RankingWithLeaderBoard>() {
        override fun onData(data: RankingWithLeaderBoard?) {
            ranking = data
            updateData()
        }
    }
    private val freshUserRankingObserver = object : BaseObserver<RankingWithLeaderBoard?>() {
        // Shows the loading state together with whatever ranking is already held, for example the
        // cached one, while the fresh request runs.
        override fun onStarted() = updateData(isDataLoading = true)
        override fun onData(data: RankingWithLeaderBoard?) {
            ranking = data
            updateData()
        }
        // On error the loading flag is cleared, but the adapter keeps the last ranking, cached or
        // null.
        override fun onError(error: Throwable?) = updateData()
    }

    /**
     * Defaults to not loading, so every call except the one from onStarted ends a loading state.
     */
    private fun updateData(isDataLoading: Boolean = false) {
        adapter.setData(GymRankingWidgetDataAdapterArguments(isDataLoading, ranking))
    }

    // lifecycle
    override fun setView(view: IGymRankingWidgetView?) {
        super.setView(view)
        useCase.loadCachedUserRanking(cachedUserRankingObserver)
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(featureId, featureStateObserver)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // The fresh request is made here rather than in setView. Whichever ranking observer
        // delivers last decides what ranking holds.
        useCase.loadUserRanking(freshUserRankingObserver)
    }

    // listeners
    override fun onGymRankingClick() = navigation.goToGymRanking()

    override fun unbindView() {
        super.unbindView()
        // Only the feature-state subscription is kept in a field, so it is the only one cancelled
        // here.
        featureStateSubscription.unsubscribe()
    }
}
