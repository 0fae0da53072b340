/*
 * Wires the order screen's objects by hand each time Android injection runs for a
 * RewardOrderActivity. inject first takes the reward from the activity and builds a use case
 * around it. It then builds the view, the data adapter and the presenter, and links the view's
 * listener to the presenter before handing both to the application component. The adapter and the
 * presenter receive the same use case instance.
 */
package com.tortevo.mobile.rewards.order.di

import com.tortevo.mobile.core.Toaster
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.util.UserProfileModularizedRepository
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rewards.di.RewardsFeatureObjects
import com.tortevo.mobile.rewards.order.RewardOrderActivity
import com.tortevo.mobile.rewards.order.RewardOrderModule
import com.tortevo.mobile.rewards.order.adapter.RewardOrderDataAdapter
import com.tortevo.mobile.rewards.order.presenter.RewardOrderPresenter
import com.tortevo.mobile.rewards.order.usecase.RewardOrderUseCase
import com.tortevo.mobile.rewards.order.usecase.StatesUseCase
import com.tortevo.mobile.rewards.order.view.RewardOrderView
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects RewardOrderActivity: the digital reward's form, prefilled from the user, and its claim. */
class RewardOrderActivityInjector(private val component: ApplicationComponent, private val rewards: RewardsFeatureObjects) :
        AndroidInjector.Factory<RewardOrderActivity> {

    /**
     * The returned injector ignores the create argument and wires whatever activity it is later
     * given.
     */
    override fun create(instance: RewardOrderActivity): AndroidInjector<RewardOrderActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: RewardOrderActivity) {
        val module = RewardOrderModule()
        val reward = module.provideReward(activity)
        // Credentials are read once and shared by the adapter and the profile repository.
        val credentials = component.userCredentialsUseCase().userCredentials
        // The network check is wrapped in a Provider, so each get reads network info at call time
        // rather than at injection.
        val useCase = module.provideUseCase(RewardOrderUseCase(reward, screenScope(activity), Provider { component.networkInfo().get() },
                rewards.rewardsApi(), rewards.database.rewardOrderDao(), rewards.rewardsPointsPreference()))
        val view = RewardOrderView(Toaster(activity))
        val adapter = RewardOrderDataAdapter(view, activity, credentials, useCase, UserProfileModularizedRepository(activity, credentials))
        val presenter = RewardOrderPresenter(module.provideNavigation(activity), adapter, reward, useCase,
                module.provideStatesUseCase(StatesUseCase()), noProgress, NetworkingErrorView(activity))
        view.setActionsListener(module.provideActionsListener(presenter))
        component.injectScreen(activity, view, presenter)
    }

    /**
     * Both progress calls do nothing; the presenter gets this object instead of a real indicator.
     */
    private val noProgress = object : Progressing {
        override fun showProgress() = Unit
        override fun hideProgress() = Unit
    }
}
