/*
 * Builds the tabbed sessions screen's one view model when a view is attached, and uses the account
 * feature to decide whether the tabs show.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature
import com.tortevo.mobile.my_account2.sessions_tabbed.listeners.SessionsTabbedActionsListener
import com.tortevo.mobile.my_account2.sessions_tabbed.view.ISessionsTabbedView
import com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel.SessionsTabbedViewModel

/** Shows both tabs unless the feature disables the user's own sessions. */
@ScreenScope
class SessionsTabbedPresenter(private val myAccountFeature: IMyAccountCanonicalFeature?)
    : BasePresenter<ISessionsTabbedView>(), SessionsTabbedActionsListener {

    override fun setView(view: ISessionsTabbedView?) {
        super.setView(view)
        // A missing feature leaves the tabs visible; only a true from isUserSessionsDisabled hides
        // them. Attaching a null view sends nothing.
        view?.displayData(SessionsTabbedViewModel(myAccountFeature?.isUserSessionsDisabled() != true))
    }
}
