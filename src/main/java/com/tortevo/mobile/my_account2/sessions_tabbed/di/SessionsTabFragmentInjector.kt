/*
 * Wires a sessions tab by hand. It builds the API client from the signed-in user's credentials and
 * a use case scoped to the fragment with a stored last-retrieval time. It then builds the list
 * adapter, view and presenter, and sets the view and presenter on the fragment through the
 * generated members injector. Each tab gets its own instances, and only the activity's
 * ShadowActivityResult is shared between tabs.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.di

import com.fasterxml.jackson.core.type.TypeReference
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.my_account2.client.MyAccountClient
import com.tortevo.mobile.my_account2.sessions.adapter.SessionsTabListAdapter
import com.tortevo.mobile.my_account2.sessions.presenter.SessionsTabPresenter
import com.tortevo.mobile.my_account2.sessions.view.SessionsTabView
import com.tortevo.mobile.my_account2.sessions_tabbed.SessionsTabbedActivity
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.SessionsTabFragment
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.purchase.PurchaseSessionsUseCase
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.usecase.MyAccountSessionsUseCase
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects one sessions tab: its list, loaded cached then fresh for the signed-in user; purchases go through the hosting activity. */
class SessionsTabFragmentInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<SessionsTabFragment> {

    override fun create(instance: SessionsTabFragment): AndroidInjector<SessionsTabFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: SessionsTabFragment) {
        // Casting the host means a fragment attached to any other activity throws
        // ClassCastException here.
        val activity = fragment.requireActivity() as SessionsTabbedActivity
        // The same filter goes to both the list adapter and the presenter, so the two agree on
        // which tab this is.
        val filter = fragment.filter
        val dateTimeUseCase = DateTimeUseCase(activity)
        val client = MyAccountClient(component.userCredentialsUseCase().userCredentials, component.objectMapper(), component.okHttpClient())
        // Stored in the auth preferences as a JSON string under KEY_LAST_RETRIEVAL_TIME.
        val lastRetrievalTime = Preference(PreferenceUtils.getAuthPreferences(activity), KEY_LAST_RETRIEVAL_TIME,
                ObjectMapperAdapter(component.objectMapper(), object : TypeReference<String>() {}))
        val useCase = MyAccountSessionsUseCase(screenScope(fragment), component.networkInfo(), client,
                component.myAccountDatabase().sessionsDao(), dateTimeUseCase, lastRetrievalTime)
        // The adapter needs the presenter and the presenter needs the adapter. The Provider defers
        // reading presenter until the adapter asks for it, and that read would throw if it
        // happened before the assignment below.
        lateinit var presenter: SessionsTabPresenter
        val listAdapter = SessionsTabListAdapter(filter, activity, Provider { presenter }, dateTimeUseCase)
        val view = SessionsTabView(listAdapter)
        // The purchase use case is built on the activity's shared ShadowActivityResult, so
        // purchase results are delivered through the activity's onActivityResult.
        presenter = SessionsTabPresenter(filter, useCase, listAdapter, NetworkingErrorView(activity), fragment,
                PurchaseSessionsUseCase(activity, activity.shadowActivityResult))
        view.setActionsListener(presenter)
        // The generated members injector sets the fragment's view and presenter fields directly.
        BaseFragment2_MembersInjector.injectViewMVP(fragment, view)
        BaseFragment2_MembersInjector.injectPresenter(fragment, presenter)
    }

    private companion object {
        const val KEY_LAST_RETRIEVAL_TIME = "MY_ACCOUNT_SESSIONS_LAST_RETRIEVAL_TIME"
    }
}
