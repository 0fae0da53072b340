/*
 * Fragment for the challenge rules screen that is also its own navigation target and the listener
 * for the connected-apps reminder. Dagger fills the intents factory on injection. Navigation calls
 * open the connected apps screen or slide a reminder fragment into the host activity. When the
 * reminder reports that connected apps were opened, the fragment marks the presenter to reload
 * them.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rules

import android.os.Bundle
import android.view.View
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.ConnectedAppsReminderFragment
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.OpenConnectedAppsListener
import com.tortevo.mobile.challenges2.presentation.fragments.rules.navigation.ChallengeRulesNavigation
import com.tortevo.mobile.challenges2.presentation.fragments.rules.presenter.ChallengeRulesPresenter
import com.tortevo.mobile.challenges2.presentation.fragments.rules.view.ChallengeRulesView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ChallengeRulesFragment :
    BaseFragment2<ChallengeRulesView, ChallengeRulesPresenter>(),
    ChallengeRulesNavigation,
    OpenConnectedAppsListener {

    @Inject
    lateinit var intentsFactory: ITortevoIntentsFactory

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToConnectedApps(appsFilter: List<String>) {
        // The apps filter goes unchanged to the intent factory, together with a fixed source key.
        startActivity(intentsFactory.connectedAppsIntent("advancedChallenges", appsFilter))
    }

    override fun openConnectedAppsReminder(challenge: Challenge) {
        // The container is looked up in the host activity, not in this fragment's layout. If the
        // activity is gone or has no such container, the reminder is silently skipped.
        val container: View? =
            activity?.findViewById(R.id.connected_apps_reminder_container)
        if (activity != null && container != null) {
            val fragmentManager = activity?.supportFragmentManager
            fragmentManager?.let {
                val reminderFragment = ConnectedAppsReminderFragment.newInstance(challenge)
                // Registering this fragment as the listener lets the reminder call
                // onOpenConnectedApps back here.
                reminderFragment.openConnectedAppsListener = this

                val transaction = it.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                transaction.replace(R.id.connected_apps_reminder_container, reminderFragment)
                transaction.commit()
            }
        }
    }

    override fun onOpenConnectedApps() {
        // This only sets the flag; no reload starts from this method.
        presenter.shouldReloadConnectedApps = true
    }

    companion object {
        const val ARG_CHALLENGE = "challenge"

        fun newInstance(challenge: Challenge): ChallengeRulesFragment {
            val fragment = ChallengeRulesFragment()
            val args = Bundle()
            // Keeping the challenge in the arguments keeps it available when Android recreates the
            // fragment.
            args.putParcelable(ARG_CHALLENGE, challenge)
            fragment.arguments = args
            return fragment
        }
    }
}
