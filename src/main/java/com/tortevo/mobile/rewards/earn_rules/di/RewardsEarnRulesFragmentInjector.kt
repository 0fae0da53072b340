/*
 * Builds the points tab by hand: the list adapter, view, use case and presenter, wired to each
 * other and then set into the fragment. The adapter needs the presenter's actions listener before
 * the presenter exists, so it gets a Provider that reads a lateinit presenter assigned later in
 * the same method. The single points preference created here is shared by the adapter and the
 * presenter.
 */
package com.tortevo.mobile.rewards.earn_rules.di

import com.tortevo.mobile.core.permissions.location.LocationPermissionsHelper
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.usecases.FeaturesUseCase
import com.tortevo.mobile.core.util.PackageManagerExtension
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rewards.di.RewardsFeatureObjects
import com.tortevo.mobile.rewards.earn_rules.RewardsEarnRulesFragment
import com.tortevo.mobile.rewards.earn_rules.RewardsEarnRulesModule
import com.tortevo.mobile.rewards.earn_rules.adapter.RewardsEarnRulesAdapter
import com.tortevo.mobile.rewards.earn_rules.presenter.RewardsEarnRulesPresenter
import com.tortevo.mobile.rewards.earn_rules.usecase.RewardsEarnRulesUseCase
import com.tortevo.mobile.rewards.earn_rules.view.RewardsEarnRulesView
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects the points tab: the home club's earn rules from the rewards database, refreshed from the server. */
class RewardsEarnRulesFragmentInjector(private val component: ApplicationComponent, private val rewards: RewardsFeatureObjects) :
        AndroidInjector.Factory<RewardsEarnRulesFragment> {

    /**
     * The returned injector builds everything for the fragment it is later handed; the instance
     * given to create is not kept.
     */
    override fun create(instance: RewardsEarnRulesFragment): AndroidInjector<RewardsEarnRulesFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: RewardsEarnRulesFragment) {
        val module = RewardsEarnRulesModule()
        val activity = fragment.requireActivity()
        val locationHelper = LocationPermissionsHelper(activity)
        val pointsPreference = rewards.rewardsPointsPreference()
        // Captured by the adapter's Provider below; reading that Provider before the presenter is
        // assigned would throw, as the lateinit is still unset.
        lateinit var presenter: RewardsEarnRulesPresenter
        // The actions listener is resolved only when the adapter calls the Provider, by which time
        // the presenter has been assigned.
        val listAdapter = RewardsEarnRulesAdapter(activity, Provider { module.provideActionsListener(presenter) }, locationHelper,
                FeaturesUseCase(activity, component.featureRepository()), pointsPreference)
        val view = RewardsEarnRulesView(listAdapter)
        // Network state is read through a Provider at each use rather than once at injection.
        val useCase = RewardsEarnRulesUseCase(screenScope(fragment), rewards.database.earnRulesDao(), Provider { component.networkInfo().get() },
                rewards.rewardsApi(), component.userCredentialsUseCase().userCredentials)
        // The presenter shares the same adapter, location helper and points preference as the
        // list, and gets a result use case for opening settings.
        presenter = RewardsEarnRulesPresenter(module.provideNavigation(fragment), module.provideUseCase(useCase), listAdapter,
                locationHelper, pointsPreference,
                module.provideOpenSettingsActivityResult(PackageManagerExtension(activity.packageManager), ShadowActivityResult(activity), activity))
        // This runs after the presenter is assigned, so the view's listener wraps the real
        // presenter.
        view.setActionsListener(module.provideActionsListener(presenter))
        fragment.tortevoIntentsFactory = component.intentsFactory()
        // The view is injected before the presenter through the generated members injector.
        BaseFragment2_MembersInjector.injectViewMVP(fragment, view)
        BaseFragment2_MembersInjector.injectPresenter(fragment, presenter)
    }
}
