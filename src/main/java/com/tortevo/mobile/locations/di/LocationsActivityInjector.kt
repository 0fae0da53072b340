/*
 * Wires LocationsActivity's view, presenter and adapter, and gives the presenter a lambda that
 * picks which rewards request answers the club uuids. The adapter is shared: the view displays it
 * and the presenter fills it.
 */
package com.tortevo.mobile.locations.di

import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.locations.LocationsActivity
import com.tortevo.mobile.locations.adapter.LocationsListAdapter
import com.tortevo.mobile.locations.presenter.LocationsPresenter
import com.tortevo.mobile.locations.view.LocationsView
import com.tortevo.mobile.rewards.client.RewardsClient
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector

/** Injects LocationsActivity: its clubs come from the rewards program, by the reward or earning rule in its intent. */
class LocationsActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<LocationsActivity> {

    override fun create(instance: LocationsActivity): AndroidInjector<LocationsActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: LocationsActivity) {
        val client = RewardsClient(component.userCredentialsUseCase().userCredentials, component.okHttpClient(), component.objectMapper())
        // Both extras are read at injection time. The intent must carry at least one of them, and
        // when both are present the reward id wins, because the lambda below checks it first.
        val rewardId = activity.intent.getStringExtra(LocationsActivity.EXTRA_REWARD_ID)
        val ruleId = activity.intent.getStringExtra(LocationsActivity.EXTRA_EARN_RULE_ID)
        val adapter = LocationsListAdapter()
        val view = LocationsView(adapter)
        val presenter = LocationsPresenter(screenScope(activity), activity, adapter, component.networkInfo(), component.okHttpClient(),
            component.objectMapper()) {
            if (rewardId != null) client.getLocationsWhereRewardAvailable(rewardId) else client.getLocationsWhereEarnRuleAvailable(ruleId!!)
        }
        // The presenter is also the view's actions listener.
        view.setActionsListener(presenter)
        component.injectScreen(activity, view, presenter)
    }
}
