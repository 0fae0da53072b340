/*
 * Builds each virtual-classes screen by hand from the ApplicationComponent. Each factory's create
 * returns an injector that, when run, constructs the screen's adapters, view, use case and
 * presenter and hands them to the activity or fragment. Where adapters must call back into a
 * presenter that needs those same adapters, the inject declares the presenter lateinit and gives
 * the adapters a Provider or lambda that reads it only later. Each use case gets a client from
 * virtualClassesApi and a screenScope tied to its screen. Activities receive their view and
 * presenter through component.injectScreen; the search fragment receives them through
 * BaseFragment2's members injector.
 */
package com.tortevo.mobile.virtual_classes.di

import android.app.Activity
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.virtual_classes.VirtualClassesFeatureModule
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi
import com.tortevo.mobile.virtual_classes.client.VirtualClassesClient
import com.tortevo.mobile.virtual_classes.feature.IVirtualClassesFeature
import com.tortevo.mobile.virtual_classes.landing.VirtualClassesLandingActivity
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesLandingAdapter
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesVideoBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.converter.VirtualClassesVideoToBriefConverter
import com.tortevo.mobile.virtual_classes.landing.presenter.VirtualClassesLandingPresenter
import com.tortevo.mobile.virtual_classes.landing.usecase.VirtualClassesLandingUseCase
import com.tortevo.mobile.virtual_classes.landing.view.VirtualClassesLandingView
import com.tortevo.mobile.virtual_classes.list.VirtualClassesListActivity
import com.tortevo.mobile.virtual_classes.list.VirtualClassesListModule
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener
import com.tortevo.mobile.virtual_classes.list.presenter.VirtualClassesListPresenter
import com.tortevo.mobile.virtual_classes.list.usecase.VirtualClassesListUsecase
import com.tortevo.mobile.virtual_classes.list.view.VirtualClassesListView
import com.tortevo.mobile.virtual_classes.my_list.presenter.VirtualClassesMyListArguments
import com.tortevo.mobile.virtual_classes.program_details.VirtualClassesProgramDetailsActivity
import com.tortevo.mobile.virtual_classes.program_details.VirtualClassesProgramDetailsModule
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesProgramDetailsAdapter
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesVideoListAdapter
import com.tortevo.mobile.virtual_classes.program_details.presenter.VirtualClassesProgramDetailsPresenter
import com.tortevo.mobile.virtual_classes.program_details.usecase.VirtualClassesProgramDetailsUsecase
import com.tortevo.mobile.virtual_classes.program_details.view.VirtualClassesProgramDetailsView
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesProgramBriefConverter
import com.tortevo.mobile.virtual_classes.search.VirtualClassesSearchProgramsFragment
import com.tortevo.mobile.virtual_classes.search.adapter.VirtualClassesSearchFilterAdapter
import com.tortevo.mobile.virtual_classes.search.adapter.VirtualClassesSearchHistoryListAdapter
import com.tortevo.mobile.virtual_classes.search.presener.VirtualClassesSearchArguments
import com.tortevo.mobile.virtual_classes.search.presenter.VirtualClassesSearchPresenter
import com.tortevo.mobile.virtual_classes.search.usecase.VirtualClassesSearchUsecase
import com.tortevo.mobile.virtual_classes.search.view.VirtualClassesSearchView
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsActivity
import com.tortevo.mobile.virtual_classes.video_details.adapter.VirtualClassVideoDetailsAdapter
import com.tortevo.mobile.virtual_classes.video_details.presenter.VirtualClassVideoDetailsPresenter
import com.tortevo.mobile.virtual_classes.video_details.usecase.VirtualClassVideoDetailsUseCase
import com.tortevo.mobile.virtual_classes.video_details.view.VirtualClassVideoDetailsView
import com.tortevo.mobile.virtual_classes.welcome.VirtualClassesWelcomeActivity
import com.tortevo.mobile.virtual_classes.welcome.presenter.VirtualClassesWelcomePresenter
import com.tortevo.mobile.virtual_classes.welcome.usecase.VirtualClassesWelcomeUseCase
import com.tortevo.mobile.virtual_classes.welcome.view.VirtualClassesWelcomeView
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/**
 * Builds a new VirtualClassesClient on every call from the component's HTTP client, object mapper
 * and credentials use case, so each screen injected below gets its own client object.
 */
internal fun ApplicationComponent.virtualClassesApi(): VirtualClassesApi =
    VirtualClassesClient(okHttpClient(), objectMapper(), userCredentialsUseCase())

/**
 * Reads the current user credentials from the component; they are passed to the preference lookups
 * below that take credentials.
 */
private fun Activity.credentials(component: ApplicationComponent) = component.userCredentialsUseCase().userCredentials

/** Injects the welcome: the feature it was opened for gives the terms and privacy links. */
class VirtualClassesWelcomeActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<VirtualClassesWelcomeActivity> {

    /**
     * The returned injector ignores the create argument and injects whatever instance it is later
     * given, building a fresh graph on each run.
     */
    override fun create(instance: VirtualClassesWelcomeActivity): AndroidInjector<VirtualClassesWelcomeActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: VirtualClassesWelcomeActivity) {
        val module = VirtualClassesFeatureModule()
        val view = VirtualClassesWelcomeView()
        // The feature comes from the launching intent; the safe cast gives the presenter null when
        // the intent's feature is missing or is not a virtual-classes feature.
        val presenter = VirtualClassesWelcomePresenter(activity, FeatureIntentHelper.featureFrom(activity.intent) as? IVirtualClassesFeature,
            component.analyticsTracker(), NetworkingErrorView(activity),
            VirtualClassesWelcomeUseCase(screenScope(activity), component.networkInfo(), component.virtualClassesApi()),
            module.shouldShowVirtualClassesWelcomePreference(activity, activity.credentials(component)))
        view.setActionsListener(presenter)
        component.injectScreen(activity, view, presenter)
    }
}

/**
 * Wires the landing: three carousel adapters that report clicks to the presenter, a use case
 * reading the API and the local program and video DAOs, and one eligibility preference shared by
 * the video adapters and the presenter.
 */
internal class VirtualClassesLandingActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<VirtualClassesLandingActivity> {

    override fun create(instance: VirtualClassesLandingActivity): AndroidInjector<VirtualClassesLandingActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: VirtualClassesLandingActivity) {
        val module = VirtualClassesFeatureModule()
        // The same preference object goes to both video adapters and to the presenter, which
        // writes the server's eligibility into it.
        val eligible = module.virtualClassesIsSubscriptionEligablePreference(activity, activity.credentials(component))
        val database = component.virtualClassesDatabase()
        lateinit var presenter: VirtualClassesLandingPresenter
        // The presenter needs the adapters and the adapters need a listener, so the listener is a
        // Provider that returns the presenter when asked; a get before the assignment below would
        // throw, because the lateinit is still unset.
        val listener = Provider<IVirtualClassesListItemActionListener> { presenter }
        val recentAdapter = VirtualClassesVideoBriefListAdapter(listener, eligible)
        // Recent and featured use separate instances, so each carousel holds its own list.
        val featuredAdapter = VirtualClassesVideoBriefListAdapter(listener, eligible)
        val programsAdapter = VirtualClassesProgramBriefListAdapter(listener)
        val view = VirtualClassesLandingView(recentAdapter, featuredAdapter, programsAdapter)
        // Both DAOs come from the same database object.
        val useCase = VirtualClassesLandingUseCase(component.networkInfo(), screenScope(activity), component.virtualClassesApi(),
            module.provideVirtualClassesProgramDAO(database), module.provideVirtualClassesVideoDAO(database),
            VirtualClassesProgramBriefConverter(), VirtualClassesVideoToBriefConverter())
        // Assigned last, once every adapter and the view exist; from here on the Provider returns
        // this presenter.
        presenter = VirtualClassesLandingPresenter(activity, useCase, VirtualClassesLandingAdapter(view), recentAdapter, featuredAdapter,
            programsAdapter, NetworkingErrorView(activity), eligible)
        view.setActionsListener(presenter)
        component.injectScreen(activity, view, presenter)
    }
}

/** Injects a program's details, for the program id and icon in the intent. */
class VirtualClassesProgramDetailsActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<VirtualClassesProgramDetailsActivity> {

    override fun create(instance: VirtualClassesProgramDetailsActivity): AndroidInjector<VirtualClassesProgramDetailsActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: VirtualClassesProgramDetailsActivity) {
        val module = VirtualClassesProgramDetailsModule()
        lateinit var presenter: VirtualClassesProgramDetailsPresenter
        // The module is called again on each Provider get to turn the presenter into the video
        // list's listener, which is safe only after the presenter is assigned below.
        val videoListAdapter = VirtualClassesVideoListAdapter(activity, Provider { module.provideVideoSelectedActionsListener(presenter) },
            VirtualClassesFeatureModule().virtualClassesIsSubscriptionEligablePreference(activity, activity.credentials(component)))
        val view = VirtualClassesProgramDetailsView(videoListAdapter)
        // Navigation and the presenter arguments both come from the activity through the module,
        // and the use case is wrapped by module.provideUsecase before the presenter gets it.
        presenter = VirtualClassesProgramDetailsPresenter(module.provideNavigation(activity), module.providePresenterArguments(activity),
            VirtualClassesProgramDetailsAdapter(activity, view), videoListAdapter,
            module.provideUsecase(VirtualClassesProgramDetailsUsecase(screenScope(activity), component.networkInfo(), component.virtualClassesApi())),
            NetworkingErrorView(activity), component.analyticsTracker())
        view.setActionsListener(module.provideActionsListener(presenter))
        component.injectScreen(activity, view, presenter)
    }
}

/** Injects a video's details, for the video id and icon in the intent. */
class VirtualClassVideoDetailsActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<VirtualClassVideoDetailsActivity> {

    override fun create(instance: VirtualClassVideoDetailsActivity): AndroidInjector<VirtualClassVideoDetailsActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: VirtualClassVideoDetailsActivity) {
        val module = VirtualClassesFeatureModule()
        lateinit var presenter: VirtualClassVideoDetailsPresenter
        // Here the presenter itself is the video list's listener, read through the Provider only
        // once it has been assigned.
        val videoListAdapter = VirtualClassesVideoListAdapter(activity, Provider { presenter },
            module.virtualClassesIsSubscriptionEligablePreference(activity, activity.credentials(component)))
        val view = VirtualClassVideoDetailsView(videoListAdapter)
        val videoDAO = module.provideVirtualClassesVideoDAO(component.virtualClassesDatabase())
        // Missing id or icon extras become empty strings through orEmpty, so the presenter always
        // receives non-null strings.
        presenter = VirtualClassVideoDetailsPresenter(activity, activity.intent.getStringExtra(VirtualClassVideoDetailsActivity.EXTRA_VIDEO_ID).orEmpty(),
            activity.intent.getStringExtra(VirtualClassVideoDetailsActivity.EXTRA_VIDEO_ICON).orEmpty(), VirtualClassVideoDetailsAdapter(view),
            videoListAdapter, VirtualClassVideoDetailsUseCase(screenScope(activity), component.networkInfo(), component.virtualClassesApi(), videoDAO),
            NetworkingErrorView(activity))
        view.setActionsListener(presenter)
        component.injectScreen(activity, view, presenter)
    }
}

/** Injects the list of all programs (the landing's "see all"), or the user's own list when the intent names one. */
class VirtualClassesListActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<VirtualClassesListActivity> {

    override fun create(instance: VirtualClassesListActivity): AndroidInjector<VirtualClassesListActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: VirtualClassesListActivity) {
        val module = VirtualClassesListModule()
        // myList stays null unless the intent has EXTRA_MY_LIST_PROGRAMS. When the extra is
        // present, its boolean becomes VirtualClassesMyListArguments, and the default true applies
        // only if the extra holds a value that is not a boolean. A null myList therefore means the
        // list of all programs.
        val myList = activity.intent.takeIf { it.hasExtra(VirtualClassesListActivity.EXTRA_MY_LIST_PROGRAMS) }
            ?.let { VirtualClassesMyListArguments(it.getBooleanExtra(VirtualClassesListActivity.EXTRA_MY_LIST_PROGRAMS, true)) }
        lateinit var presenter: VirtualClassesListPresenter
        // Both list adapters reach the presenter through module wrappers that are built on each
        // Provider get.
        val adapter = VirtualClassesProgramBriefListAdapter(Provider { module.provideListItemActionsListener(presenter) })
        val videosAdapter = VirtualClassesVideoListAdapter(activity, Provider { module.provideVideoSelectedListener(presenter) },
            VirtualClassesFeatureModule().virtualClassesIsSubscriptionEligablePreference(activity, activity.credentials(component)))
        // The view receives the same myList as the presenter.
        val view = VirtualClassesListView(adapter, videosAdapter, myList)
        presenter = VirtualClassesListPresenter(module.provideNavigation(activity), myList, adapter, videosAdapter,
            module.provideUsecase(VirtualClassesListUsecase(screenScope(activity), component.networkInfo(), component.virtualClassesApi())),
            NetworkingErrorView(activity))
        view.setActionsListener(module.provideActionsListener(presenter))
        component.injectScreen(activity, view, presenter)
    }
}

/** Injects the search of programs or videos, as its newInstance arguments say. */
class VirtualClassesSearchProgramsFragmentInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<VirtualClassesSearchProgramsFragment> {

    override fun create(instance: VirtualClassesSearchProgramsFragment): AndroidInjector<VirtualClassesSearchProgramsFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: VirtualClassesSearchProgramsFragment) {
        // requireContext and requireArguments throw if the fragment is not attached or has no
        // arguments. A bundle without ARG_SHOW_PROGRAM_DATA gives false from getBoolean.
        val context = fragment.requireContext()
        val module = VirtualClassesFeatureModule()
        val arguments = VirtualClassesSearchArguments(fragment.requireArguments().getBoolean(VirtualClassesSearchProgramsFragment.ARG_SHOW_PROGRAM_DATA))
        val database = component.virtualClassesDatabase()
        lateinit var presenter: VirtualClassesSearchPresenter
        val programsAdapter = VirtualClassesProgramBriefListAdapter(Provider { presenter })
        // Credentials are read straight from the component here, because the Activity-receiver
        // helper credentials does not apply to a fragment.
        val videosAdapter = VirtualClassesVideoListAdapter(context, Provider { presenter },
            module.virtualClassesIsSubscriptionEligablePreference(context, component.userCredentialsUseCase().userCredentials))
        // These adapters take lambdas that read presenter only when they are invoked: the filter
        // adapter's callback calls onFilterRemoved, the history adapter's first callback runs
        // search with its argument, and its second clears the history.
        val filtersAdapter = VirtualClassesSearchFilterAdapter { presenter.onFilterRemoved(it) }
        val historyAdapter = VirtualClassesSearchHistoryListAdapter({ presenter.search(it) }, { presenter.clearSearchHistory() })
        // The view takes the programs and videos adapters as lambdas as well, so it fetches them
        // only when it needs them.
        val view = VirtualClassesSearchView({ programsAdapter }, { videosAdapter }, arguments, filtersAdapter, historyAdapter)
        // The search use case also gets the search-history DAO from the component's database.
        presenter = VirtualClassesSearchPresenter(fragment, arguments, programsAdapter, videosAdapter, filtersAdapter, historyAdapter,
            VirtualClassesSearchUsecase(screenScope(fragment), component.networkInfo(), component.virtualClassesApi(),
                module.provideVirtualClassesSearchHistoryDAO(database)), NetworkingErrorView(context))
        view.setActionsListener(presenter)
        // Unlike the activities, the fragment does not go through injectScreen; its view and then
        // its presenter are set through BaseFragment2's members injector.
        BaseFragment2_MembersInjector.injectViewMVP(fragment, view)
        BaseFragment2_MembersInjector.injectPresenter(fragment, presenter)
    }
}
