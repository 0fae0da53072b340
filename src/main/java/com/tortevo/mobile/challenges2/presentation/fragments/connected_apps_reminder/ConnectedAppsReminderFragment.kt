/*
 * Hosts the connected-apps reminder screen and acts as its navigation. Dagger fills it in through
 * injectMVPComponents, and the module below reads its challenge argument. The presenter calls back
 * into it to open the connected-apps screen or to remove itself. A caller builds it with
 * newInstance and may set openConnectedAppsListener.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder

import android.os.Bundle

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.navigation.ConnectedAppsReminderNavigation
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.presenter.ConnectedAppsReminderPresenter
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.view.ConnectedAppsReminderView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ConnectedAppsReminderFragment : BaseFragment2<ConnectedAppsReminderView, ConnectedAppsReminderPresenter>(),
        ConnectedAppsReminderNavigation {

    @Inject
    lateinit var intentsFactory: ITortevoIntentsFactory

    /**
     * Null unless the owner sets it, in which case nothing is notified.
     */
    var openConnectedAppsListener: OpenConnectedAppsListener? = null

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * The listener is told before the activity starts, so the owner reacts first; the filter list
     * goes into the intent unchanged.
     */
    override fun goToConnectedApps(appsFilter: List<String>) {
        openConnectedAppsListener?.onOpenConnectedApps()
        startActivity(intentsFactory.connectedAppsIntent("advancedChallenges", appsFilter))
    }

    /**
     * requireFragmentManager throws if the fragment is not attached, so this must run while it is
     * still added.
     */
    override fun close() {
        val fragmentManager = requireFragmentManager()
        fragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        const val ARG_CHALLENGE = "ARG_CHALLENGE"

        /**
         * The challenge is stored as a parcelable under ARG_CHALLENGE, and provideChallenge reads
         * it back; a fragment built another way has no arguments and fails at injection.
         */
        fun newInstance(challenge: Challenge): ConnectedAppsReminderFragment {
            return ConnectedAppsReminderFragment()
                    .apply {
                        arguments = Bundle()
                                .apply { putParcelable(ARG_CHALLENGE, challenge) }
                    }
        }
    }
}
