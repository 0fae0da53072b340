/*
 * Builds the connected-apps screen's objects by hand and injects its view and presenter into a
 * ConnectedAppsFragment. inject makes one WorkoutClient that both the status interactor and the
 * link interactor use, and preferences scoped to the user's uuid. It then builds the adapter, the
 * view and finally the presenter, which the adapter reaches lazily. Every object is made anew on
 * each inject call.
 */
package com.tortevo.mobile.connected_apps.list.di

import com.fasterxml.jackson.core.type.TypeReference
import com.tortevo.mobile.account_linking.model.ConnectedService
import com.tortevo.mobile.connected_apps.list.ConnectedAppsFragment
import com.tortevo.mobile.connected_apps.list.adapter.ConnectedAppsAdapter_Factory
import com.tortevo.mobile.connected_apps.list.adapter.ConnectedAppsItemPadding
import com.tortevo.mobile.connected_apps.list.adapter.ConnectedAppsLayoutManager
import com.tortevo.mobile.connected_apps.list.interactor.AppStatusInteractor_Factory
import com.tortevo.mobile.connected_apps.list.interactor.GetConnectionStatusChangeLinkInteractor
import com.tortevo.mobile.connected_apps.list.presenters.ConnectedAppsPresenter
import com.tortevo.mobile.connected_apps.list.view.impl.ConnectedAppsView
import com.tortevo.mobile.connected_apps.model.ConnectableApp
import com.tortevo.mobile.connected_apps.shealth.usecases.SHealthConnectionUseCase
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.dynamic_features.model.ConnectedApps2Config
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.workouts.client.WorkoutClient
import dagger.internal.DoubleCheck
import javax.inject.Provider

/** Injects ConnectedAppsFragment from ConnectedAppsModule's objects; the caches are the signed-in user's. */
class ConnectedAppsComponent(private val component: ApplicationComponent, private val module: ConnectedAppsModule) {

    fun inject(fragment: ConnectedAppsFragment) {
        // requireActivity throws if the fragment is not attached, so inject must run after
        // attachment.
        val activity = fragment.requireActivity()
        val credentials = component.userCredentialsUseCase().userCredentials
        val mapper = component.objectMapper()
        val api = WorkoutClient(credentials, mapper, component.okHttpClient())
        // Both cached lists and the migration flag below live in these per-user preferences, so
        // each uuid keeps its own.
        val prefs = ModularizedPreferenceUtils.getUserSpecificPreferences(activity, credentials?.uuid ?: "")
        val openedFromChallenges = module.provideOpenedFromChallenges()
        // The migration-complete flag reads false until it is first stored.
        val interactor = AppStatusInteractor_Factory.newInstance(
            Preference(prefs, "CONNECTED_APPS", ObjectMapperAdapter(mapper, object : TypeReference<List<ConnectableApp>>() {})),
            Preference(prefs, "CONNECTED_SERVICES", ObjectMapperAdapter(mapper, object : TypeReference<List<ConnectedService>>() {})),
            api, component.networkInfo(), SHealthConnectionUseCase(), component.brandConfig(),
            Preference(prefs, "CONNECTED_APPS_MIGRATION_COMPLETE", BooleanMapperAdapter(), false),
            module.provideAppsFilter(), openedFromChallenges)
        // Declared before the adapter so that the adapter's listener provider can refer to it; it
        // is assigned only at the presenter step below.
        lateinit var presenter: ConnectedAppsPresenter
        // DoubleCheck.lazy runs the provider at the first get() and caches that result. A get()
        // before presenter is assigned would throw UninitializedPropertyAccessException, so
        // nothing may read the listener during construction.
        val adapter = ConnectedAppsAdapter_Factory.newInstance(DoubleCheck.lazy(Provider { module.provideActionsListener(presenter) }),
            activity, ConnectedApps2Config.builder().build(), SystemUtils(activity), component.brandConfig(), openedFromChallenges)
        val view = ConnectedAppsView(module.provideRecyclerAdapter(adapter), module.provideItemDecoration(ConnectedAppsItemPadding()),
            module.provideLayoutManager(ConnectedAppsLayoutManager(activity)))
        val links = GetConnectionStatusChangeLinkInteractor(api)
        // The connect, disconnect and migrate use cases are all built from the same link
        // interactor. The browser use case is tied to the fragment's shadowActivityResult.
        presenter = ConnectedAppsPresenter(module.provideDataUseCase(interactor), module.provideDataConversationAdapter(adapter),
            module.connect(links), module.disconnect(links), module.migrate(links),
            module.connectOrDisconnectNavigation(fragment.shadowActivityResult), module.provideConnectedAppsNavigation(),
            module.provideArguments(), module.provideScreenTracker(component.analyticsTracker(), activity),
            module.provideLinkedAppsListener(), module.errorView(view))
        // The view's actions go to the presenter, which therefore has to exist first; after this,
        // the fragment receives both.
        view.setActionsListener(presenter)
        BaseFragment2_MembersInjector.injectViewMVP(fragment, view)
        BaseFragment2_MembersInjector.injectPresenter(fragment, presenter)
    }
}
