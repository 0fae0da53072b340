/*
 * Hand-built injector factory for LockedFeaturesActivity. For each activity it makes a new
 * LockedFeaturesModule and works out the guest lock type from the credentials, configs, companies,
 * brand and membership. It then builds the presenter, the setup view model and the view, in that
 * order, because each needs the one before it. Finally it fills the activity's fields through its
 * MembersInjector. The progress callbacks refer to a lateinit view that is assigned only after the
 * presenter has them.
 */
package com.tortevo.mobile.guest_mode.di

import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.Toaster
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.AppInfoUseCase
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity_MembersInjector
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesModule
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesModule_ProvideGuestLockTypeFactory
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesModule_ProvideSetupViewModelFactory
import com.tortevo.mobile.guest_mode.ui.presenters.LockedFeaturesPresenter_Factory
import com.tortevo.mobile.guest_mode.ui.usecase.LockedFeaturesUseCase
import com.tortevo.mobile.guest_mode.ui.view.LockedFeaturesView
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects LockedFeaturesActivity: builds LockedFeaturesModule's objects once per screen. */
class LockedFeaturesActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<LockedFeaturesActivity> {

    /**
     * The instance argument is not used here. Injection runs only when the returned injector's
     * inject is called with the activity.
     */
    override fun create(instance: LockedFeaturesActivity): AndroidInjector<LockedFeaturesActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: LockedFeaturesActivity) {
        val module = LockedFeaturesModule()
        val credentials = component.userCredentialsUseCase().userCredentials
        val membership = component.membershipPreference()
        // The lock type is worked out once per injection and shared by the view model and the
        // view.
        val lockType = LockedFeaturesModule_ProvideGuestLockTypeFactory.provideGuestLockType(module, credentials,
                component.configDao(), component.companiesDao(), component.brandConfig(), membership)
        // While the membership is verified the primary button waits.
        lateinit var view: LockedFeaturesView
        // Its methods read view, which is assigned further down. If they ran before that
        // assignment, the lateinit read would throw.
        val progressing = object : Progressing {
            override fun showProgress() {
                // If the root view is null or has no primary_button, the chained null checks make
                // this do nothing.
                view.rootView?.findViewById<View>(R.id.primary_button)?.isEnabled = false
            }

            override fun hideProgress() {
                view.rootView?.findViewById<View>(R.id.primary_button)?.isEnabled = true
            }
        }
        // The use case gets a coroutine scope tied to this activity's screen, the network info,
        // and a Provider of the application instance.
        val presenter = LockedFeaturesPresenter_Factory.newInstance(
                module.provideNavigation(activity),
                module.provideUseCase(LockedFeaturesUseCase(screenScope(activity), component.networkInfo(), Provider { TortevoApplication.getInstance() })),
                AppInfoUseCase(activity),
                membership,
                component.standardizedFlowConfig(),
                NetworkingErrorView(activity),
                progressing)
        // Built after the presenter, because provideActionsListener wraps the presenter as the
        // view model's listener.
        val viewModel = LockedFeaturesModule_ProvideSetupViewModelFactory.provideSetupViewModel(module, activity, credentials,
                lockType, component.featureRepository(), module.provideActionsListener(presenter))
        // This assignment makes the progress callbacks above usable.
        view = LockedFeaturesView(viewModel, Toaster(activity), lockType)
        // The view wires its buttons when given its listener, so LockedFeaturesActivity hands it the presenter once the view exists.
        // The app has no controllers yet; those fields stay unset, as on the other screens.
        LockedFeaturesActivity_MembersInjector.create(
                Provider { component.analyticsTracker() },
                Provider<ControllersManager?> { null },
                Provider<IController?> { null },
                Provider<IController?> { null },
                Provider { view },
                Provider { presenter },
                Provider { component.featureRepository() }).injectMembers(activity)
    }

    /** No web sign-up is configured for the brand: creating an account opens the app's own sign-up. */
}
