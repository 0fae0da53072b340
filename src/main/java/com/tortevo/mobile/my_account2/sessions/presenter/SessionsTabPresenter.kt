/*
 * Drives a sessions tab by loading sessions through the use case and keeping the latest list and
 * retrieval time. It pushes that data into the list adapter and switches the view between
 * progress, data, empty and error states. Every load goes to one shared observer: the first
 * display, a refresh and the reload after the purchase screen returns a result. The filter flag
 * picks which use case call loads the tab.
 */
package com.tortevo.mobile.my_account2.sessions.presenter

import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.sessions.adapter.SessionsTabListAdapter
import com.tortevo.mobile.my_account2.sessions.navigation.ISessionsTabNavigation
import com.tortevo.mobile.my_account2.sessions.view.ISessionsTabView
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners.ISessionsActionsListener
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSessions
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.usecase.IMyAccountSessionsUseCase

import java.io.IOException

@ScreenScope
class SessionsTabPresenter(
    private val filter: Boolean,
    private val useCase: IMyAccountSessionsUseCase,
    private val adapter: SessionsTabListAdapter,
    private val errorView: NetworkingErrorView,
    private val navigation: ISessionsTabNavigation,
    private val purchaseSessionsUseCase: ActivityResultUseCase<MyAccountSession, MyAccountSession>
) : BasePresenter<ISessionsTabView>(), ISessionsActionsListener {

    /**
     * One observer serves every load, so the sessions and isLoading fields always hold the result
     * delivered last; errorView goes to the base observer, which handles network errors.
     */
    private val sessionsObserver = object : BaseErrorObserver2<MyAccountSessions>(errorView, null) {
        override fun onStarted() {
            super.onStarted()
            isLoading = true
            view.showProgressView()
        }

        override fun onData(data: MyAccountSessions) {
            isLoading = false
            lastRetrievalTime = data.lastRetrievalTime
            // The list is replaced rather than appended to, so a refresh or a cached reload never
            // duplicates entries.
            sessions.clear()
            sessions.addAll(data.sessions)
            // isLoading is already false here, so an empty result shows the empty view instead of
            // leaving progress on screen.
            updateViewState()
            updateData()
        }

        override fun onError(error: Throwable?) {
            isLoading = false
            updateData()

            // Network failures go to the base observer's handling. Any other failure shows the
            // full error view only when no sessions are held. Otherwise the list stays visible and
            // a dialog is shown.
            when (error) {
                is NoInternetException, is IOException -> super.onError(error)
                else -> if (sessions.isEmpty()) {
                    view.showErrorView()
                } else {
                    view.showMyAccountGeneralError()
                }
            }
        }
    }

    private var isLoading = false
    private val sessions: MutableList<MyAccountSession> = mutableListOf()
    private var lastRetrievalTime: String = ""

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()

        // Reload this tab's cached sessions whenever the purchase screen returns a result
        purchaseSessionsUseCase.retrieveResult(Consumer { session ->
            useCase.retrieveCachedSessions(sessionsObserver, filter)
        })
        // Load sessions only if none are loaded yet
        if (sessions.isEmpty()) {
            // Passes forced as false; only onRefreshClicked passes true.
            loadSessions(false)
        }
    }

    private fun loadSessions(forced: Boolean) {
        // A true filter calls retrieveMySessions and a false one calls retrieveLocationSessions,
        // and both deliver to the same observer.
        if (filter) {
            useCase.retrieveMySessions(sessionsObserver, forced)
        } else {
            useCase.retrieveLocationSessions(sessionsObserver, forced)
        }
    }

    override fun onSessionSelected(session: MyAccountSession) {
        purchaseSessionsUseCase.startForResult(session)
    }

    override fun onRefreshClicked() {
        loadSessions(true)
    }


    private fun updateViewState() {
        // Neither branch matches while loading with no sessions, so the progress view shown by
        // onStarted stays.
        when {
            sessions.isNotEmpty() -> view.showDataView()
            !isLoading && sessions.isEmpty() -> view.showEmptyView()
        }
    }

    private fun updateData() {
        // The adapter gets the presenter's own list together with the last retrieval time, which
        // keeps its initial value until data first arrives.
        adapter.setDataToDisplay(SessionsTabListAdapter.Arguments(sessions, lastRetrievalTime))
    }
}
