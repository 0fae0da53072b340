/*
 * Drives the challenge rules screen. When a view is attached, the adapter first gets the challenge
 * with an empty app list. If the challenge lists external devices, the presenter also asks the use
 * case for connected apps. The observer keeps only linked apps that belong to this challenge,
 * hands them to the adapter, and may open a reminder to connect one. Tapping connected apps clears
 * the use case cache and sets shouldReloadConnectedApps, so the next time the view becomes
 * interactive the list is fetched again. additionalInfoExpanded tracks which state the description
 * is in, and it flips on every toggle.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rules.presenter

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedApp
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedAppStatus
import com.tortevo.mobile.challenges2.presentation.fragments.rules.adapter.ChallengeRulesAdapter
import com.tortevo.mobile.challenges2.presentation.fragments.rules.adapter.ChallengeRulesAdapterArgs
import com.tortevo.mobile.challenges2.presentation.fragments.rules.navigation.ChallengeRulesNavigation
import com.tortevo.mobile.challenges2.presentation.fragments.rules.usecase.IConnectedAppsUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.rules.view.IChallengeRulesView
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ChallengeRulesPresenter(
    private val challenge: Challenge,
    private val navigation: ChallengeRulesNavigation,
    private val dataAdapter: ChallengeRulesAdapter,
    private val connectedAppsUseCase: IConnectedAppsUseCase,
    private val systemUtils: ISystemUtils,
    private val connectedAppsReminderSkipCounter: IPreference<Map<Long, Int>>
) : BasePresenter<IChallengeRulesView>(), ChallengeRulesActionsListener {

    /**
     * False means the description is currently condensed, so the next toggle expands it.
     */
    private var additionalInfoExpanded = false
    /**
     * Set by connectedAppsClicked and cleared once the reload request has been started.
     */
    var shouldReloadConnectedApps = false

    override fun setView(view: IChallengeRulesView) {
        super.setView(view)
        // Rules render at once with no apps, before the asynchronous app result arrives.
        dataAdapter.setData(ChallengeRulesAdapterArgs(challenge = challenge, connectedApps = listOf()))
        // Challenges without external devices never request apps, so the loading indicator is
        // never shown for them.
        if (challenge.externalDevices.isNotEmpty()) connectedAppsUseCase.getConnectedApps(connectedAppsObserver)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // The flag is cleared right after the request, so later interaction callbacks do not
        // refetch until another connected apps tap.
        if (shouldReloadConnectedApps && challenge.externalDevices.isNotEmpty()) {
            connectedAppsUseCase.getConnectedApps(connectedAppsObserver)
            shouldReloadConnectedApps = false
        }
    }

    override fun connectedAppsClicked() {
        // Clearing the cache before leaving means the next getConnectedApps finds it empty and
        // goes to the API, as long as the network is connected.
        connectedAppsUseCase.resetConnectedApps()
        navigation.goToConnectedApps(
            challenge.externalDevices.map { device -> device.connectedAppName }
        )
        shouldReloadConnectedApps = true
    }

    override fun onAdditionalInfoToggleClicked() {
        // The view is updated from the old flag value before the flag flips.
        if (additionalInfoExpanded) view.collapseAdditionalInfo() else view.expandAdditionalInfo()
        additionalInfoExpanded = !additionalInfoExpanded
    }

    private val connectedAppsObserver: UseCaseObserver<List<ConnectedApp>> =
        object : BaseObserver<List<ConnectedApp>>() {
            override fun onStarted() {
                super.onStarted()
                view.showConnectedAppsLoading(true)
            }

            override fun onData(data: List<ConnectedApp>) {
                super.onData(data)
                view.showConnectedAppsLoading(false)
                val challengeApps = challenge.externalDevices.map { it.connectedAppName }
                // For example, with challenge devices A and B, and data where A is LINKED, B has
                // another status and C is LINKED, only A is kept.
                val linkedApps = data.filter { app ->
                    app.linking.status.type == ConnectedAppStatus.Type.LINKED && challengeApps.contains(app.name)
                }
                dataAdapter.setData(
                    ChallengeRulesAdapterArgs(
                        challenge = challenge,
                        connectedApps = linkedApps
                    )
                )
                // Because the reminder gets the filtered list, unlinked or unrelated apps still
                // count as no app connected.
                openConnectedAppsReminderIfNeeded(apps = linkedApps)
            }

            override fun onFinished() {
                super.onFinished()
                view.showConnectedAppsLoading(false)
            }
        }

    // Remind about connecting apps only while the challenge is running and none of its apps is linked yet
    private fun openConnectedAppsReminderIfNeeded(apps: List<ConnectedApp>) {
        // Reads how many times the reminder was skipped for this challenge id, looked up in the
        // stored map.
        val skipsCount = connectedAppsReminderSkipCounter.get()
            .orEmpty()[challenge.id]
            .orZero()
            .toInt()
        // All four conditions must hold. With 2 skips the reminder opens, but with 3 it no longer
        // does, and it never opens once the current time reaches the challenge end time.
        if (challenge.externalDevices.isNotEmpty()
            && apps.isEmpty()
            && skipsCount < MAX_CONNECTED_APPS_REMINDER_SKIPS
            && systemUtils.currentTime() < challenge.endTime
        ) {
            navigation.openConnectedAppsReminder(challenge = challenge)
        }
    }
}

/**
 * Upper bound on skips; the reminder opens only while the skip count is below this value.
 */
private const val MAX_CONNECTED_APPS_REMINDER_SKIPS = 3
