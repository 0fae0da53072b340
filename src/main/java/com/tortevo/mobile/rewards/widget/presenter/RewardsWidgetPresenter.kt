/*
 * Drives the rewards widget. On bind it loads cached points and subscribes to the feature's state.
 * Once the view is interactive it loads fresh points. Every result goes through updateData, which
 * rebuilds the adapter's input from the current points, a loading flag and the intro preference.
 * The feature-state subscription is released in unbindView, and taps on the widget or its intro
 * lead to the rewards screen.
 */
package com.tortevo.mobile.rewards.widget.presenter

import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.di.annotations.RewardsWidgetIntroWasProcessed
import com.tortevo.mobile.rewards.widget.adapter.RewardsWidgetDataAdapter
import com.tortevo.mobile.rewards.widget.adapter.RewardsWidgetDataAdapterArguments
import com.tortevo.mobile.rewards.widget.listeners.RewardsWidgetActionsListener
import com.tortevo.mobile.rewards.widget.navigation.IRewardsWidgetNavigation
import com.tortevo.mobile.rewards.widget.usecase.IRewardsWidgetUseCase
import com.tortevo.mobile.rewards.widget.view.IRewardsWidgetView

@ScreenScope
class RewardsWidgetPresenter(
        private val navigation: IRewardsWidgetNavigation,
        private val adapter: RewardsWidgetDataAdapter,
        private val useCase: IRewardsWidgetUseCase,
        private val featuresUseCase: IFeaturesUseCase,
        @RewardsWidgetIntroWasProcessed private val introWasProcessedPref: IPreference<Boolean>,
        private val featureId : String
) : BasePresenter<IRewardsWidgetView>(), RewardsWidgetActionsListener {

    /**
     * Last known points. Null means nothing valid has arrived yet, or the source reported a
     * negative value.
     */
    private var points: Int? = null


    /**
     * onStarted marks the widget as loading. onError only clears the flag, so any points already
     * shown stay visible.
     */
    private val freshRewardsPointsObserver = object : BaseObserver<Int>() {
        override fun onStarted() {
            updateData(true)
        }

        override fun onData(data: Int) {
            // A negative value counts as no points, so -1 leaves points null and the adapter shows
            // no known value.
            points = if (data >= 0) data else null
            updateData(false)
        }

        override fun onError(error: Throwable?) {
            updateData(false)
        }

    }

    /**
     * The cache observer only updates points and never sets the loading flag.
     */
    private val cacheRewardsPointsObserver = object : BaseObserver<Int>() {
        override fun onData(data: Int) {
            points = if (data >= 0) data else null
            updateData(false)
        }

    }



    /**
     * The preference is reread on every call, so a change to it is reflected only on the next
     * update.
     */
    private fun updateData(isDataLoading: Boolean) {
        adapter.setData(RewardsWidgetDataAdapterArguments(points = points,
                isDataLoading = isDataLoading,
                introWasProcessed = introWasProcessedPref.get() == true))
    }

    /**
     * Cached points and the lock state are requested as soon as the view binds, before fresh
     * points, so the widget can show something early.
     */
    override fun setView(view: IRewardsWidgetView?) {
        super.setView(view)
        useCase.loadCacheRewardsPoints(cacheRewardsPointsObserver)
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(featureId, featureStateObserver)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        useCase.loadFreshRewardsPoints(freshRewardsPointsObserver)
    }

    override fun onRewardSectionSelected() {
        navigation.goToRewards()
    }

    /**
     * Unsubscribing keeps the feature-state observer from calling into the view after unbind.
     */
    override fun unbindView() {
        super.unbindView()
        featureStateSubscription.unsubscribe()
    }

    //region feature state data source
    private var featureStateSubscription: Subscription = EmptySubscription()

    private val featureStateObserver = object : BaseObserver<Int>() {
        // A null state counts as not locked, since only a value equal to 1 shows the locked state.
        override fun onData(data: Int?) {
            // state 1 means the feature is locked
            view.showLockedState(data == 1)
        }
    }
    //endregion

    override fun onIntroCheckFeature() {
        // Navigation runs before the preference is marked processed. The intro view model changes
        // only on the next updateData.
        navigation.goToRewards()
        introWasProcessedPref.set(true)
    }
}
