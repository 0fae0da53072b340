/*
 * Builds the challenges list screen by hand for one fragment. It makes an HTTP client from the
 * current credentials, then the adapter, view and presenter, and links them together. The fragment
 * is the presenter's navigation. The presenter hears row taps through the adapter and other
 * actions through the view. Last, the view and the presenter are written into the fragment.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list.di

import com.tortevo.mobile.challenges2.client.ChallengesClient
import com.tortevo.mobile.challenges2.presentation.fragments.list.ChallengesListFragment
import com.tortevo.mobile.challenges2.presentation.fragments.list.adapter.ChallengesListAdapter
import com.tortevo.mobile.challenges2.presentation.fragments.list.presenter.ChallengesListPresenter
import com.tortevo.mobile.challenges2.presentation.fragments.list.view.ChallengesListView
import com.tortevo.mobile.challenges2.presentation.usecase.ChallengesUseCase
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector

/** Injects a ChallengesListFragment for the signed-in user. */
class ChallengesListFragmentInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<ChallengesListFragment> {

    /**
     * The returned injector builds a fresh set of objects for the fragment it is applied to.
     */
    override fun create(instance: ChallengesListFragment): AndroidInjector<ChallengesListFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: ChallengesListFragment) {
        // Credentials are read at the moment of injection.
        val client = ChallengesClient(component.userCredentialsUseCase().userCredentials, component.objectMapper(), component.okHttpClient())
        val listAdapter = ChallengesListAdapter(fragment.requireContext())
        val view = ChallengesListView(listAdapter)
        // fragment.joined reads the arguments, so the fragment must come from newInstance.
        // requireContext above also throws if the fragment is not attached yet.
        val presenter = ChallengesListPresenter(fragment.joined, ChallengesUseCase(screenScope(fragment), component.networkInfo(), client), fragment)
        // Without this line, row taps would reach no one, because the adapter's listener starts
        // out null.
        listAdapter.listener = presenter
        view.setActionsListener(presenter)
        // The view must be injected along with the presenter, because the fragment needs both.
        BaseFragment2_MembersInjector.injectViewMVP(fragment, view)
        BaseFragment2_MembersInjector.injectPresenter(fragment, presenter)
    }
}
