/*
 * Looks up the "quickActions" feature in the features repository, narrows it to the quick-actions
 * type, and hands the resulting stream, with the caller's observer, to a subscription the caller
 * keeps.
 */
package com.tortevo.mobile.advanced_workouts.widget.quick_actions.usecase

import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsQuickActionsFeature
import com.tortevo.mobile.core.extensions.map
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class QuickActionsWidgetUseCase(
    private val featureRepository: IFeaturesRepository
) : IQuickActionsWidgetUseCase {
    override fun subscribeOnQuickActionsFeature(observer: UseCaseObserver<IAdvancedWorkoutsQuickActionsFeature>): Subscription {
        // The as? cast yields null for a missing feature or one of another type, so the observer
        // sees null instead of a cast error.
        val liveData = featureRepository
            .getFeatureLiveData("quickActions")
            .map { it as? IAdvancedWorkoutsQuickActionsFeature }

        return LiveDataSubscription(liveData, observer)
    }
}
