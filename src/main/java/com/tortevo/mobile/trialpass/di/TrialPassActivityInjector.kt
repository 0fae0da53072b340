/*
 * Wires the trial pass screen by hand and injects it into the activity. inject creates the view
 * first and passes it to the module's adapter. It then builds the presenter from navigation,
 * location picking, the sending use case, an error view and progress, and only then registers the
 * presenter as the view's actions listener, because each needs the other. The activity's members
 * injector then gets providers that return these same view and presenter instances, plus the
 * component's analytics tracker.
 */
package com.tortevo.mobile.trialpass.di

import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.Toaster
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.trialpass.TrialPassActivity
import com.tortevo.mobile.trialpass.TrialPassActivity_MembersInjector
import com.tortevo.mobile.trialpass.TrialPassModule
import com.tortevo.mobile.trialpass.navigation.TrialPassNavigation
import com.tortevo.mobile.trialpass.presenter.TrialPassPresenter
import com.tortevo.mobile.trialpass.view.TrialPassView
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects TrialPassActivity: builds TrialPassModule's objects once per screen. */
class TrialPassActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<TrialPassActivity> {

    /**
     * The returned injector builds a new module and a new set of objects on every inject call, for
     * whichever activity it is handed.
     */
    override fun create(instance: TrialPassActivity): AndroidInjector<TrialPassActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: TrialPassActivity) {
        val module = TrialPassModule()
        val networkInfoProvider = component.networkInfo()
        val exerciserApi = component.exerciser()
        val view = TrialPassView(Toaster(activity))
        val presenter = TrialPassPresenter(
                TrialPassNavigation(activity),
                module.provideAdapter(view, activity),
                module.provideSelectLocationsUseCase(activity.shadowActivityResult, activity),
                module.provideUseCase(screenScope(activity), networkInfoProvider, exerciserApi),
                NetworkingErrorView(activity),
                module.provideProgressing(activity))
        view.setActionsListener(presenter)
        // The app has no controllers yet; those fields stay unset, as on the sign-in screen.
        TrialPassActivity_MembersInjector.create(
                Provider { component.analyticsTracker() },
                Provider<ControllersManager?> { null },
                Provider<IController?> { null },
                Provider<IController?> { null },
                Provider { view },
                Provider { presenter }).injectMembers(activity)
    }
}
