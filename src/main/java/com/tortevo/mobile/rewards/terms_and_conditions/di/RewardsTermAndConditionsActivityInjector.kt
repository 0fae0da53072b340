/*
 * Wires the terms screen from the rewards feature's welcome use case and a networking error view.
 * Unlike the other screens here, it sets no actions listener on the view before calling
 * injectScreen.
 */
package com.tortevo.mobile.rewards.terms_and_conditions.di

import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rewards.di.RewardsFeatureObjects
import com.tortevo.mobile.rewards.terms_and_conditions.RewardsTermAndConditionsActivity
import com.tortevo.mobile.rewards.terms_and_conditions.presenter.RewardsTermsAndConditionsPresenter
import com.tortevo.mobile.rewards.terms_and_conditions.view.RewardsTermsAndConditionsView
import dagger.android.AndroidInjector

/** Injects RewardsTermAndConditionsActivity (the tree has no module for it). */
class RewardsTermAndConditionsActivityInjector(private val component: ApplicationComponent, private val rewards: RewardsFeatureObjects) :
        AndroidInjector.Factory<RewardsTermAndConditionsActivity> {

    /**
     * The create argument is unused; the returned injector wires the activity it receives.
     */
    override fun create(instance: RewardsTermAndConditionsActivity): AndroidInjector<RewardsTermAndConditionsActivity> =
            AndroidInjector { inject(it) }

    private fun inject(activity: RewardsTermAndConditionsActivity) {
        val view = RewardsTermsAndConditionsView()
        val presenter = RewardsTermsAndConditionsPresenter(rewards.welcomeUseCase(), NetworkingErrorView(activity))
        component.injectScreen(activity, view, presenter)
    }
}
