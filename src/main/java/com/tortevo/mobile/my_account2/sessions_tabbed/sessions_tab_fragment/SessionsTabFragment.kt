/*
 * Hosts one sessions tab. Its mode (the user's own sessions or the club's) is kept in the
 * fragment's arguments, so it survives when the fragment is recreated. Dagger supplies the view
 * and presenter when injectMVPComponents runs.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment

import androidx.core.os.bundleOf
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.my_account2.sessions.navigation.ISessionsTabNavigation
import com.tortevo.mobile.my_account2.sessions.presenter.SessionsTabPresenter
import com.tortevo.mobile.my_account2.sessions.view.SessionsTabView
import dagger.android.support.AndroidSupportInjection

/** One sessions tab: the user's own sessions when [filter] is true, else the club's. */
class SessionsTabFragment : BaseFragment2<SessionsTabView, SessionsTabPresenter>(), ISessionsTabNavigation {

    companion object {
        const val ARG_FILTER = "filter"

        /**
         * Create the fragment through this function, not the constructor: filter is read back from
         * the arguments, and requireArguments throws on a fragment built without them.
         */
        fun newInstance(filter: Boolean): SessionsTabFragment =
                SessionsTabFragment().apply { arguments = bundleOf(ARG_FILTER to filter) }
    }

    val filter: Boolean get() = requireArguments().getBoolean(ARG_FILTER)

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }
}
