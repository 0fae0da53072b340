/*
 * Drives the gold-level widget: clicks go to navigation, and while a view is bound the widget
 * shows whether the feature named by featureId is locked. Binding a view subscribes to that
 * feature's state through the features use case. Each value reaches the observer, which turns it
 * into a lock flag for the view. Unbinding cancels the subscription, so setView has to run before
 * unbindView for there to be a live subscription to cancel.
 */
package com.tortevo.mobile.activity.widgets.gold_level.presenter

import com.tortevo.mobile.activity.widgets.gold_level.navigation.IGoldLevelWidgetNavigation
import com.tortevo.mobile.activity.widgets.gold_level.view.IGoldLevelWidgetView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class GoldLevelWidgetPresenter(
    private val navigation: IGoldLevelWidgetNavigation,
    private val featuresUseCase: IFeaturesUseCase,
    private val featureId: String
) : BasePresenter<IGoldLevelWidgetView>(), GoldLevelWidgetActionsListener {

    /**
     * Holds an EmptySubscription until setView replaces it, so unbindView always has a
     * subscription object to call unsubscribe on.
     */
    private var featureStateSubscription: Subscription = EmptySubscription()

    private val featureStateObserver = object : BaseObserver<Int?>() {
        override fun onData(data: Int?) {
            // feature state 1 means the feature is locked
            val isLocked = data != null && data == 1
            // A null state, or any value other than 1 such as 0 or 2, gives false and clears the
            // lock icon.
            view.showLockedState(isLocked)
        }
    }

    // listeners
    override fun onWidgetClick() {
        navigation.openHealthRecommendations()
    }

    // lifecycle
    override fun setView(view: IGoldLevelWidgetView?) {
        super.setView(view)
        // Subscribing after super.setView means that any value delivered during this call already
        // has a view to update.
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(
            featureId, featureStateObserver
        )
    }

    override fun unbindView() {
        super.unbindView()
        // After this, no more feature-state values reach the observer.
        featureStateSubscription.unsubscribe()
    }
}
