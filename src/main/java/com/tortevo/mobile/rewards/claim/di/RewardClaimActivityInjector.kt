/*
 * Builds the claim screen's view, use case and presenter for each activity and hands the view and
 * presenter over through component.injectScreen. The reward comes from the activity's starting
 * Intent, so the activity must have been started through RewardClaimActivity.createIntent or with
 * the same extra.
 */
package com.tortevo.mobile.rewards.claim.di

import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rewards.claim.RewardClaimActivity
import com.tortevo.mobile.rewards.claim.presenter.RewardClaimPresenter
import com.tortevo.mobile.rewards.claim.usecase.RewardClaimUseCase
import com.tortevo.mobile.rewards.claim.view.RewardClaimView
import com.tortevo.mobile.rewards.di.RewardsFeatureObjects
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects RewardClaimActivity: the reward handed in and the claim. */
class RewardClaimActivityInjector(private val component: ApplicationComponent, private val rewards: RewardsFeatureObjects) :
        AndroidInjector.Factory<RewardClaimActivity> {

    override fun create(instance: RewardClaimActivity): AndroidInjector<RewardClaimActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: RewardClaimActivity) {
        val view = RewardClaimView()
        val useCase = RewardClaimUseCase(screenScope(activity), rewards.rewardsApi(), Provider { component.networkInfo().get() },
                rewards.rewardsPointsPreference())
        // The activity itself serves as the presenter's navigation. A missing or null EXTRA_REWARD
        // fails the !! check here, during injection, before the screen shows anything.
        val presenter = RewardClaimPresenter(activity, activity.intent.getParcelableExtra(RewardClaimActivity.EXTRA_REWARD)!!, useCase)
        view.setActionsListener(presenter)
        // Filled in by hand, since injectScreen below receives only the view and the presenter.
        activity.tortevoIntentsFactory = component.intentsFactory()
        component.injectScreen(activity, view, presenter)
    }
}
