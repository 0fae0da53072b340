/*
 * Keeps an in-memory copy of the stored rules, replaced on every update from the use case, and
 * hands it to the list adapter with the points balance and the location permission state. Binding
 * a view starts the subscription and a server refresh; unbinding ends the subscription. The
 * refresh's end only clears the loading flag, as new rules arrive through the subscription.
 */
package com.tortevo.mobile.rewards.earn_rules.presenter

import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.permissions.location.ILocationPermissionsHelper
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.earn_rules.adapter.RewardsEarnRulesAdapter
import com.tortevo.mobile.rewards.earn_rules.adapter.RewardsEarnRulesAdapterArguments
import com.tortevo.mobile.rewards.earn_rules.navigation.RewardsEarnRulesNavigation
import com.tortevo.mobile.rewards.earn_rules.usecase.IRewardsEarnRulesUseCase
import com.tortevo.mobile.rewards.earn_rules.view.IRewardsEarnRulesView
import com.tortevo.mobile.rewards.model.EarnRule

/**
 * The points tab: the stored ways to earn, refreshed from the server when shown; each rule's action
 * button asks for what the rule needs (location on, the location permission) or opens its feature.
 */
@ScreenScope
class RewardsEarnRulesPresenter(
        private val navigation: RewardsEarnRulesNavigation,
        private val useCase: IRewardsEarnRulesUseCase,
        private val rulesAdapter: RewardsEarnRulesAdapter,
        private val locationPermissionsHelper: ILocationPermissionsHelper,
        private val rewardsPointsPreference: IPreference<Int>,
        private val openSettingsActivityResult: ActivityResultUseCase<Void, Void>
) : BasePresenter<IRewardsEarnRulesView>(), RewardsEarnRulesActionsListener {

    /**
     * Replaced in setView and cancelled in unbindView; the empty default lets unbindView run
     * before any subscription exists.
     */
    private var rulesSubscription: Subscription = EmptySubscription()
    /**
     * Replaced wholesale on every update, never merged with earlier rules.
     */
    private val rules = arrayListOf<EarnRule>()
    /** The empty view waits for the first refresh, as a still empty store proves nothing. */
    private var isFreshDataLoading = true

    /**
     * Subscribes before refreshing, so the store's current rules can show while the server call
     * runs.
     */
    override fun setView(view: IRewardsEarnRulesView?) {
        super.setView(view)
        rulesSubscription = useCase.subscribeEarnRulesUpdates(object : BaseObserver<MutableList<EarnRule>>() {
            override fun onData(data: MutableList<EarnRule>) {
                rules.clear()
                rules.addAll(data)
                showRules()
            }
        })
        refreshRules()
    }

    /** Back from the settings or another app, the permission may have changed: the buttons follow it. */
    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // With no rules there is nothing to redraw, and the empty state is left to the refresh.
        if (rules.isNotEmpty()) showRules()
    }

    override fun onRefresh() {
        refreshRules()
    }

    override fun onActionButtonClicked(earnRule: EarnRule) {
        // Only a CLUB_VISIT rule without the location permission needs location: with location
        // settings off it opens those settings, otherwise it starts the settings result use case.
        // Every other rule opens its relatedFeature if that is non-empty; for example, a
        // CLUB_VISIT rule with the permission granted opens its feature, and a rule without a
        // feature does nothing.
        val needsLocation = "CLUB_VISIT" == earnRule.eventTypeName && !locationPermissionsHelper.isLocationPermissionGranted
        when {
            needsLocation && !locationPermissionsHelper.isLocationSettingsEnabled -> navigation.goToLocationSettings()
            needsLocation -> openSettingsActivityResult.startForResult(null)
            !earnRule.relatedFeature.isNullOrEmpty() -> navigation.goToFeature(earnRule.relatedFeature)
        }
    }

    override fun onAvailableLocationsClicked(earnRule: EarnRule) {
        navigation.goToAvailableForEarnRuleLocationList(earnRule.id)
    }

    override fun unbindView() {
        super.unbindView()
        rulesSubscription.unsubscribe()
    }

    /**
     * Only onFinished is handled: it ends the loading state and the refresh indicator.
     */
    private fun refreshRules() {
        useCase.refreshEarnRules(object : BaseObserver<MutableList<EarnRule>>() {
            override fun onFinished() {
                isFreshDataLoading = false
                updateDataState()
                view?.onRefreshCompleted()
            }
        })
    }

    private fun showRules() {
        // A missing stored balance is shown as zero.
        rulesAdapter.setDataToDisplay(RewardsEarnRulesAdapterArguments(rules, rewardsPointsPreference.get().orZero(),
                locationPermissionsHelper.isLocationPermissionGranted, locationPermissionsHelper.shouldShowLocationRationale))
        updateDataState()
    }

    /**
     * With no rules while a refresh is still running, neither state is shown, so the view keeps
     * what it had.
     */
    private fun updateDataState() {
        when {
            rules.isEmpty() && !isFreshDataLoading -> view?.showEmptyView()
            rules.isNotEmpty() -> view?.showDataState()
        }
    }
}
