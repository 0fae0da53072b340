/*
 * Assembles the challenges widget's view and presenter by hand for dagger's AndroidInjector.
 * create returns an injector that, given a widget, builds a challenges client from the signed-in
 * user's credentials and one adapter shared by view and presenter. It also builds a presenter that
 * loads joined or open challenges according to [joined] and uses the widget as its navigation. The
 * presenter then listens to the view's actions, and both are placed in the widget's members.
 */
package com.tortevo.mobile.challenges.widget.di

import com.tortevo.mobile.challenges.widget.new_challenges.NewChallengesDashboardWidget
import com.tortevo.mobile.challenges.widget.new_challenges.adapter.NewChallengesWidgetAdapter
import com.tortevo.mobile.challenges.widget.new_challenges.presenter.NewChallengesWidgetPresenter
import com.tortevo.mobile.challenges.widget.new_challenges.view.NewChallengesWidgetView
import com.tortevo.mobile.challenges2.client.ChallengesClient
import com.tortevo.mobile.challenges2.presentation.usecase.ChallengesUseCase
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.usecases.FeaturesUseCase
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector

/**
 * Injects the challenges widgets: the "new" one ([joined] false) and the "joined" one
 * (ActiveChallengesDashboardWidget, [joined] true), for the signed-in user.
 */
class NewChallengesWidgetInjector(
    private val component: ApplicationComponent,
    private val joined: Boolean,
) : AndroidInjector.Factory<NewChallengesDashboardWidget> {

    /**
     * The returned injector works on the widget passed to inject, not on the instance given to
     * create.
     */
    override fun create(instance: NewChallengesDashboardWidget): AndroidInjector<NewChallengesDashboardWidget> =
        AndroidInjector { inject(it) }

    private fun inject(widget: NewChallengesDashboardWidget) {
        // Read when the widget is injected, so each injection uses whoever is signed in at that
        // moment.
        val credentials = component.userCredentialsUseCase().userCredentials
        val client = ChallengesClient(credentials, component.objectMapper(), component.okHttpClient())
        val adapter = NewChallengesWidgetAdapter()
        val view = NewChallengesWidgetView(adapter)
        val presenter = NewChallengesWidgetPresenter(
            widget.featureId,
            joined,
            ChallengesUseCase(screenScope(widget), component.networkInfo(), client),
            FeaturesUseCase(TortevoApplication.getInstance(), component.featureRepository()),
            adapter,
            widget)
        view.setActionsListener(presenter)
        BaseFragment2_MembersInjector.injectViewMVP(widget, view)
        BaseFragment2_MembersInjector.injectPresenter(widget, presenter)
    }
}
