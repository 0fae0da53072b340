/*
 * Builds the find-a-class start screen's objects by hand for the signed-in user and injects them
 * into the activity. Inject reads the credentials once and shares them among the classes client,
 * the schedule use case and the home club id, so all three act for the same user. It looks up the
 * feature, builds the view and the presenter, points the view's actions at the presenter, and then
 * passes everything to the activity's generated members injector.
 */
package com.tortevo.mobile.findaclass2.start.di

import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.model.features.FindAClass2Feature
import com.tortevo.mobile.findaclass2.client.ClassesClient
import com.tortevo.mobile.findaclass2.start.FindAClass2StartActivity
import com.tortevo.mobile.findaclass2.start.FindAClass2StartActivity_MembersInjector
import com.tortevo.mobile.findaclass2.start.FindAClass2StartModule
import com.tortevo.mobile.findaclass2.start.presenter.FindAClass2StartPresenter_Factory
import com.tortevo.mobile.findaclass2.start.usecase.ClassScheduleUseCase
import com.tortevo.mobile.findaclass2.start.view.FindAClass2StartView
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects FindAClass2StartActivity: FindAClass2StartModule's objects, once per screen, for the signed-in user. */
class FindAClass2StartActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<FindAClass2StartActivity> {

    /**
     * Each call of the returned injector builds a fresh set of objects for the activity it
     * receives.
     */
    override fun create(instance: FindAClass2StartActivity): AndroidInjector<FindAClass2StartActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: FindAClass2StartActivity) {
        val module = FindAClass2StartModule()
        // Read once here, so a sign-in change after injection is not picked up by this screen.
        val credentials = component.userCredentialsUseCase().userCredentials
        val client = ClassesClient(credentials, component.objectMapper(), component.okHttpClient())
        // The user's find-a-class feature, as loaded with their features.
        val feature = component.featureRepository().features.firstOrNull { it is FindAClass2Feature } as FindAClass2Feature?
        val view = FindAClass2StartView()
        // The same feature reaches both the presenter and the activity; it is null when no
        // FindAClass2Feature is loaded, because firstOrNull yields null and the nullable cast
        // keeps it. The use case runs on a coroutine scope made from this activity by screenScope.
        val presenter = FindAClass2StartPresenter_Factory.newInstance(module.provideNavigation(activity), feature,
                module.provideUseCase(ClassScheduleUseCase(screenScope(activity), component.networkInfo(), credentials, client)),
                module.provideHomeClubUuid(credentials))
        // Wired before injection so the activity gets a view whose actions already reach the
        // presenter.
        view.setActionsListener(module.provideActionsListener(presenter))
        // The app has no controllers yet; those fields stay unset, as on the sign-in screen.
        FindAClass2StartActivity_MembersInjector.create(
                Provider { component.analyticsTracker() },
                Provider<ControllersManager?> { null },
                Provider<IController?> { null },
                Provider<IController?> { null },
                Provider { view },
                Provider { presenter },
                Provider<FindAClass2Feature?> { feature }).injectMembers(activity)
    }
}
