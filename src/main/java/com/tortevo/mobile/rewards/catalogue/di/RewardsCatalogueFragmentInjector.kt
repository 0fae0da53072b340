/*
 * Wires the catalogue fragment by hand, building a new adapter, view and presenter for each
 * fragment. The presenter receives a use case that reads rewardsDao and calls rewardsApi within
 * the fragment's screen scope. The adapter and the presenter depend on each other; this is
 * resolved by giving the adapter a Provider that looks up the presenter only when it is asked.
 */
package com.tortevo.mobile.rewards.catalogue.di

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.register.usecases.LocalisationUseCase
import com.tortevo.mobile.rewards.catalogue.RewardsCatalogueFragment
import com.tortevo.mobile.rewards.catalogue.RewardsCatalogueModule
import com.tortevo.mobile.rewards.catalogue.adapter.RewardsCatalogueAdapter
import com.tortevo.mobile.rewards.catalogue.presenter.RewardsCataloguePresenter
import com.tortevo.mobile.rewards.catalogue.usecase.RewardsCatalogueUseCase
import com.tortevo.mobile.rewards.catalogue.view.RewardsCatalogueView
import com.tortevo.mobile.rewards.di.RewardsFeatureObjects
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects the catalogue tab: rewards from the rewards database, refreshed from the server. */
class RewardsCatalogueFragmentInjector(private val component: ApplicationComponent, private val rewards: RewardsFeatureObjects) :
        AndroidInjector.Factory<RewardsCatalogueFragment> {

    /**
     * create ignores its argument and returns an injector whose inject call does all the wiring
     * for whichever fragment it is given.
     */
    override fun create(instance: RewardsCatalogueFragment): AndroidInjector<RewardsCatalogueFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: RewardsCatalogueFragment) {
        val module = RewardsCatalogueModule()
        val context = fragment.requireContext()
        // lateinit lets the adapter's Provider capture presenter before it is assigned; asking
        // that Provider before the assignment below would throw
        // UninitializedPropertyAccessException.
        lateinit var presenter: RewardsCataloguePresenter
        val listAdapter = RewardsCatalogueAdapter(context, Provider { module.provideActionsListener(presenter) }, LocalisationUseCase(context))
        val view = RewardsCatalogueView(listAdapter)
        // The network Provider calls component.networkInfo().get() each time it is asked, so the
        // use case sees the network state current at that moment rather than the state at
        // injection.
        presenter = RewardsCataloguePresenter(module.provideNavigation(fragment),
                module.provideRewardsCatalogueUseCase(RewardsCatalogueUseCase(screenScope(fragment), rewards.rewardsApi(),
                        rewards.database.rewardsDao(), Provider { component.networkInfo().get() })),
                listAdapter, rewards.rewardsPointsPreference())
        // The view gets its own listener from the module, wrapped around the same presenter that
        // the adapter reaches through its Provider.
        view.setActionsListener(module.provideActionsListener(presenter))
        fragment.tortevoIntentFactory = component.intentsFactory()
        // The view and the presenter are handed to the fragment only after both are fully built.
        BaseFragment2_MembersInjector.injectViewMVP(fragment, view)
        BaseFragment2_MembersInjector.injectPresenter(fragment, presenter)
    }
}
