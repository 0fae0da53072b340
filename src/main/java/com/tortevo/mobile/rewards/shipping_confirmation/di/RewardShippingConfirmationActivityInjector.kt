/*
 * Wires the shipping confirmation. The activity itself is the presenter's first argument. The use
 * case gets the screen's coroutine scope, a Provider that reads network info at call time, the
 * API, the order DAO, the points preference and the activity. The shipping details come from the
 * launching intent. The presenter is set directly as the view's listener, with no module in
 * between, and gets a progress object that does nothing.
 */
package com.tortevo.mobile.rewards.shipping_confirmation.di

import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rewards.di.RewardsFeatureObjects
import com.tortevo.mobile.rewards.shipping_confirmation.RewardShippingConfirmationActivity
import com.tortevo.mobile.rewards.shipping_confirmation.adapter.RewardShippingConfirmationDataAdapter
import com.tortevo.mobile.rewards.shipping_confirmation.presenter.RewardShippingConfirmationPresenter
import com.tortevo.mobile.rewards.shipping_confirmation.usecase.RewardShippingConfirmationUseCase
import com.tortevo.mobile.rewards.shipping_confirmation.view.RewardShippingConfirmationView
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects RewardShippingConfirmationActivity: the shipping details handed in and the physical reward's claim. */
class RewardShippingConfirmationActivityInjector(private val component: ApplicationComponent, private val rewards: RewardsFeatureObjects) :
        AndroidInjector.Factory<RewardShippingConfirmationActivity> {

    /**
     * The create argument is unused; wiring happens when the returned injector is applied.
     */
    override fun create(instance: RewardShippingConfirmationActivity): AndroidInjector<RewardShippingConfirmationActivity> =
            AndroidInjector { inject(it) }

    private fun inject(activity: RewardShippingConfirmationActivity) {
        val view = RewardShippingConfirmationView()
        val useCase = RewardShippingConfirmationUseCase(screenScope(activity), Provider { component.networkInfo().get() }, rewards.rewardsApi(),
                rewards.database.rewardOrderDao(), rewards.rewardsPointsPreference(), activity)
        // The shipping extra is required: if the intent lacks it, !! throws here and injection
        // fails.
        val presenter = RewardShippingConfirmationPresenter(activity, useCase,
                activity.intent.getParcelableExtra(RewardShippingConfirmationActivity.EXTRA_SHIPPING_INFORMATION)!!,
                noProgress, NetworkingErrorView(activity), RewardShippingConfirmationDataAdapter(view, activity))
        view.setActionsListener(presenter)
        component.injectScreen(activity, view, presenter)
    }

    /**
     * Given to the presenter in place of a real indicator, so its progress calls show nothing.
     */
    private val noProgress = object : Progressing {
        override fun showProgress() = Unit
        override fun hideProgress() = Unit
    }
}
