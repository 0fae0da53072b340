/*
 * Builds the my-rewards tab's objects by hand for each fragment and writes the view and presenter
 * into it. The adapter, view and presenter share one RewardVouchersModule. The presenter takes the
 * adapter as its list source, so the adapter must exist first and reaches the presenter's listener
 * through a deferred Provider.
 */
package com.tortevo.mobile.rewards.vouchers.di

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rewards.di.RewardsFeatureObjects
import com.tortevo.mobile.rewards.vouchers.RewardVouchersFragment
import com.tortevo.mobile.rewards.vouchers.RewardVouchersModule
import com.tortevo.mobile.rewards.vouchers.adapter.RewardVouchersAdapter
import com.tortevo.mobile.rewards.vouchers.presenter.RewardVouchersPresenter
import com.tortevo.mobile.rewards.vouchers.usecase.RewardsVouchersUseCase
import com.tortevo.mobile.rewards.vouchers.view.RewardVouchersView
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects the my-rewards tab: the unused vouchers from the server. */
class RewardVouchersFragmentInjector(private val component: ApplicationComponent, private val rewards: RewardsFeatureObjects) :
        AndroidInjector.Factory<RewardVouchersFragment> {

    /**
     * Each injector returned runs inject on the fragment it is given.
     */
    override fun create(instance: RewardVouchersFragment): AndroidInjector<RewardVouchersFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: RewardVouchersFragment) {
        val module = RewardVouchersModule()
        // Reading this local before the presenter is assigned below throws
        // UninitializedPropertyAccessException, so the adapter may call its Provider only after
        // that assignment.
        lateinit var presenter: RewardVouchersPresenter
        val listAdapter = RewardVouchersAdapter(Provider { module.provideActionsListener(presenter) }, fragment.requireContext())
        val view = RewardVouchersView(listAdapter)
        // The network-info Provider reads the component's current value on each get rather than
        // once here.
        presenter = RewardVouchersPresenter(module.provideNavigation(fragment),
                module.provideVouchersUseCase(RewardsVouchersUseCase(screenScope(fragment), rewards.rewardsApi(), Provider { component.networkInfo().get() })),
                listAdapter)
        view.setActionsListener(module.provideActionsListener(presenter))
        BaseFragment2_MembersInjector.injectViewMVP(fragment, view)
        BaseFragment2_MembersInjector.injectPresenter(fragment, presenter)
    }
}
