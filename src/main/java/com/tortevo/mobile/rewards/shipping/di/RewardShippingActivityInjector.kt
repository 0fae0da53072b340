/*
 * Wires the shipping form for each RewardShippingActivity; no use case is created. The data
 * adapter gets the view, the activity, the user's credentials and a profile repository built from
 * those same credentials. The presenter gets navigation, that adapter, the states use case and the
 * reward, the last two through the module. The view's actions are routed to the presenter before
 * the application component attaches view and presenter.
 */
package com.tortevo.mobile.rewards.shipping.di

import com.tortevo.mobile.core.util.UserProfileModularizedRepository
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rewards.order.usecase.StatesUseCase
import com.tortevo.mobile.rewards.shipping.RewardShippingActivity
import com.tortevo.mobile.rewards.shipping.RewardShippingModule
import com.tortevo.mobile.rewards.shipping.adapter.RewardShippingDataAdapter
import com.tortevo.mobile.rewards.shipping.presenter.RewardShippingPresenter
import com.tortevo.mobile.rewards.shipping.view.RewardShippingView
import dagger.android.AndroidInjector

/** Injects RewardShippingActivity: the physical reward's address form, prefilled from the user. */
class RewardShippingActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<RewardShippingActivity> {

    /**
     * The create argument is unused; the injector wires the activity it later receives.
     */
    override fun create(instance: RewardShippingActivity): AndroidInjector<RewardShippingActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: RewardShippingActivity) {
        val module = RewardShippingModule()
        val credentials = component.userCredentialsUseCase().userCredentials
        val view = RewardShippingView()
        val adapter = RewardShippingDataAdapter(view, activity, credentials, UserProfileModularizedRepository(activity, credentials))
        val presenter = RewardShippingPresenter(module.provideNavigation(activity), adapter,
                module.provideStatesUseCase(StatesUseCase()), module.provideReward(activity))
        view.setActionsListener(module.provideActionsListener(presenter))
        component.injectScreen(activity, view, presenter)
    }
}
