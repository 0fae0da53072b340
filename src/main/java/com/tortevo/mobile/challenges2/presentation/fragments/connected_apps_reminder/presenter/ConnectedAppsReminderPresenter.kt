/*
 * Handles the two reminder actions for one challenge. Each action first bumps a per-challenge
 * counter kept in a preference. It then either resets connected apps and opens the connected-apps
 * screen filtered to the challenge's devices, or just closes.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.presenter

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.navigation.ConnectedAppsReminderNavigation
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.view.IConnectedAppsReminderView
import com.tortevo.mobile.challenges2.presentation.fragments.rules.usecase.IConnectedAppsUseCase
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Inject
import javax.inject.Named

@ScreenScope
class ConnectedAppsReminderPresenter @Inject constructor(
        private val challenge: Challenge,
        private val navigation: ConnectedAppsReminderNavigation,
        private val connectedAppsUseCase: IConnectedAppsUseCase,
        @Named("connectedAppsReminderSkipCounter")
        private val connectedAppsReminderSkipCounter: IPreference<Map<Long, Int>>
) : BasePresenter<IConnectedAppsReminderView>(), ConnectedAppsReminderActionsListener {

    /**
     * The order matters: count, reset, navigate, then close. Navigation runs before close so the
     * fragment still exists when it starts the activity. The filter holds one connectedAppName per
     * external device, so a challenge with no devices gives an empty list.
     */
    override fun connectClicked() {
        incrementSkipCounter()
        connectedAppsUseCase.resetConnectedApps()
        navigation.goToConnectedApps(challenge.externalDevices.map { it.connectedAppName })
        navigation.close()
    }

    /**
     * Dismissing also counts, so the stored number covers both ways of leaving.
     */
    override fun closeClicked() {
        incrementSkipCounter()
        navigation.close()
    }

    // Counts per challenge id how many times the reminder has been shown and left
    private fun incrementSkipCounter() {
        // A missing preference counts as an empty map. The map is copied before the update. For
        // example, {7: 2} with challenge id 7 becomes {7: 3}, and an id not yet present starts at
        // 1.
        with(connectedAppsReminderSkipCounter.get() ?: emptyMap()) {
            val value = get(challenge.id) ?: 0
            toMutableMap().apply {
                put(challenge.id, value + 1)
                connectedAppsReminderSkipCounter.set(this)
            }
        }
    }
}
