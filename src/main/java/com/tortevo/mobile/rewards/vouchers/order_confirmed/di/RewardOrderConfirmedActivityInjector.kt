/*
 * Wires the confirmed-order screen for each activity: a view that shows toasts, a redeem use case,
 * a converting adapter and the presenter. It then hands the view and presenter to the component.
 * One SystemUtils instance serves both the use case and the presenter, and the view's listener is
 * the presenter wrapped by the module.
 */
package com.tortevo.mobile.rewards.vouchers.order_confirmed.di

import com.tortevo.mobile.core.Toaster
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rewards.di.RewardsFeatureObjects
import com.tortevo.mobile.rewards.redeem.use_case.RewardRedeemUseCase
import com.tortevo.mobile.rewards.vouchers.order_confirmed.RewardOrderConfirmedActivity
import com.tortevo.mobile.rewards.vouchers.order_confirmed.RewardOrderConfirmedModule
import com.tortevo.mobile.rewards.vouchers.order_confirmed.adapter.RewardOrderConfirmedConvertAdapter
import com.tortevo.mobile.rewards.vouchers.order_confirmed.presenter.RewardOrderConfirmedPresenter
import com.tortevo.mobile.rewards.vouchers.order_confirmed.view.RewardOrderConfirmedView
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects RewardOrderConfirmedActivity: the digital order's codes and links, and redeeming it. */
class RewardOrderConfirmedActivityInjector(private val component: ApplicationComponent, private val rewards: RewardsFeatureObjects) :
        AndroidInjector.Factory<RewardOrderConfirmedActivity> {

    /**
     * Each injector returned runs inject on the activity it is given.
     */
    override fun create(instance: RewardOrderConfirmedActivity): AndroidInjector<RewardOrderConfirmedActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: RewardOrderConfirmedActivity) {
        val module = RewardOrderConfirmedModule()
        val view = RewardOrderConfirmedView(Toaster(activity))
        val systemUtils = SystemUtils(activity)
        val useCase = RewardRedeemUseCase(screenScope(activity), rewards.rewardsApi(), Provider { component.networkInfo().get() }, systemUtils)
        // Both progress calls do nothing, so this screen shows no progress indicator while the
        // presenter works.
        val noProgress = object : Progressing {
            override fun showProgress() {}
            override fun hideProgress() {}
        }
        val presenter = RewardOrderConfirmedPresenter(module.provideNavigation(activity), module.providePresenterArguments(activity),
                RewardOrderConfirmedConvertAdapter(view, activity), systemUtils, noProgress, NetworkingErrorView(activity),
                module.provideUseCase(useCase))
        // Set only once the presenter exists, since the module wraps that presenter as the view's
        // listener.
        view.setActionsListener(module.provideActionsListener(presenter))
        component.injectScreen(activity, view, presenter)
    }
}
