/*
 * Wires the deals screens explicitly: each factory returns an AndroidInjector that, for the object
 * it injects, builds a view and a presenter with their use cases from the ApplicationComponent. It
 * sets the presenter, or a module listener over it, as the view's actions listener and hands both
 * to the screen. The list and details screens each create a new DealsApi and take the component's
 * DealsDao for their use cases. Everything here is built anew on every inject call.
 */
package com.tortevo.mobile.deals.di

import android.app.Activity
import com.tortevo.mobile.core.Toaster
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.stats.TortevoStatsTracker
import com.tortevo.mobile.core.util.BarcodeFormatProvider
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.deals.client.DealsApi
import com.tortevo.mobile.deals.details.DealDetailsActivity
import com.tortevo.mobile.deals.details.DealDetailsActivity_MembersInjector
import com.tortevo.mobile.deals.details.DealsDetailsModule
import com.tortevo.mobile.deals.details.adapter.DealDetailsDataAdapter
import com.tortevo.mobile.deals.details.presenter.DealDetailsPresenter
import com.tortevo.mobile.deals.details.view.DealDetailsView
import com.tortevo.mobile.deals.list.DealsListFragment
import com.tortevo.mobile.deals.list.DealsListFragment_MembersInjector
import com.tortevo.mobile.deals.list.DealsListModule
import com.tortevo.mobile.deals.list.adapter.DealsAdapter
import com.tortevo.mobile.deals.list.presenter.DealsListPresenter
import com.tortevo.mobile.deals.list.presenter.DealsListPresenter_Factory
import com.tortevo.mobile.deals.list.usecases.DealsListUseCase
import com.tortevo.mobile.deals.list.view.DealsListView
import com.tortevo.mobile.deals.redeem_dialog.navigation.DealsPromoCodeNavigation
import com.tortevo.mobile.deals.redeem_dialog.view.RedeemDealItemView
import com.tortevo.mobile.deals.tabbed.DealsTabbedActivity
import com.tortevo.mobile.deals.tabbed.DealsTabbedModule
import com.tortevo.mobile.deals.tabbed.presenter.DealsTabbedPresenter
import com.tortevo.mobile.deals.tabbed.view.DealsTabView
import com.tortevo.mobile.deals.usecases.RedeemDealUseCase
import com.tortevo.mobile.deals.usecases.SaveDealUseCase
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** The deals screens show no progress of their own. */
private val noProgress = object : Progressing {
    override fun showProgress() = Unit

    override fun hideProgress() = Unit
}

/**
 * Creates a new DealsApi on each call, over the component's HTTP client, JSON mapper and
 * credentials use case.
 */
private fun ApplicationComponent.dealsApi() = DealsApi(okHttpClient(), objectMapper(), userCredentialsUseCase())

private fun promoCodeNavigation(component: ApplicationComponent, activity: Activity) = DealsPromoCodeNavigation(activity, component.intentsFactory())

/** Injects the deals screen: the two tabs of DealsTabbedModule. */
class DealsTabbedActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<DealsTabbedActivity> {

    // The instance the factory was created for is ignored; the returned injector works on whatever
    // object it is handed.
    override fun create(instance: DealsTabbedActivity): AndroidInjector<DealsTabbedActivity> = AndroidInjector { inject(it) }

    // The suppression covers the cast of the module's events to an array of nullable
    // AnalyticsEvent, the type the presenter takes.
    @Suppress("UNCHECKED_CAST")
    private fun inject(activity: DealsTabbedActivity) {
        val module = DealsTabbedModule()
        val view = DealsTabView(module.viewModel(activity, activity.supportFragmentManager))
        val presenter = DealsTabbedPresenter(component.analyticsTracker(), module.analyticsEvents() as Array<AnalyticsEvent?>)
        view.setActionsListener(presenter)
        component.injectScreen(activity, view, presenter)
    }
}

/** Injects one deals tab: all current deals, or the saved ones. */
class DealsListFragmentInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<DealsListFragment> {

    override fun create(instance: DealsListFragment): AndroidInjector<DealsListFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: DealsListFragment) {
        val module = DealsListModule()
        val activity = fragment.requireActivity()
        // One injector serves both tabs: isClaimed, decided by the module from the fragment, goes
        // to the adapter, the view and the presenter alike.
        val isClaimed = module.isClaimed(fragment)
        // Read once here, so the adapter and the view keep the credentials present at injection.
        val credentials = component.userCredentialsUseCase().userCredentials
        val systemUtils = SystemUtils(activity)
        val dateTimeUseCase = DateTimeUseCase(activity)
        val api = component.dealsApi()
        val dao = component.dealsDao()
        // The adapter needs the presenter's listener, yet it is itself a presenter argument. The
        // lateinit var breaks the cycle, and the Provider reads presenter only when asked, so
        // asking before the assignment below throws UninitializedPropertyAccessException.
        lateinit var presenter: DealsListPresenter
        val adapter = DealsAdapter(activity, Provider { module.provideListener(presenter) }, credentials, systemUtils, dateTimeUseCase, isClaimed)
        val view = DealsListView(adapter, Provider { RedeemDealItemView(BarcodeFormatProvider(), systemUtils) }, Toaster(activity),
                isClaimed, systemUtils, credentials, dateTimeUseCase)
        // Arguments follow the presenter's constructor order. DealsListUseCase gets the network
        // state through a Provider read at each use, while RedeemDealUseCase takes
        // component.networkInfo() as it is.
        presenter = DealsListPresenter_Factory.newInstance(component.analyticsTracker(), TortevoStatsTracker(), module.provideNavigation(fragment),
                module.getDealsPromoCodeNavigation(promoCodeNavigation(component, activity)),
                module.provideRedeemUseCase(RedeemDealUseCase(screenScope(fragment), component.networkInfo(), api, dao)),
                noProgress, NetworkingErrorView(activity), adapter,
                module.provideUseCase(DealsListUseCase(screenScope(fragment), Provider { component.networkInfo().get() }, dao, api, systemUtils)), isClaimed)
        // The view's listener is built by the same provideListener as the adapter's, over the
        // presenter that is now assigned.
        view.setActionsListener(module.provideListener(presenter))
        // The lambdas return the instances built above, so the fragment receives exactly this view
        // and presenter.
        DealsListFragment_MembersInjector.create({ view }, { presenter }).injectMembers(fragment)
    }
}

/** Injects a deal's details, for the deal in the intent. */
class DealDetailsActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<DealDetailsActivity> {

    override fun create(instance: DealDetailsActivity): AndroidInjector<DealDetailsActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: DealDetailsActivity) {
        val module = DealsDetailsModule()
        val systemUtils = SystemUtils(activity)
        val api = component.dealsApi()
        val dao = component.dealsDao()
        // The dialog provider builds a new RedeemDealItemView each time, sharing this screen's
        // SystemUtils.
        val view = DealDetailsView(Provider { RedeemDealItemView(BarcodeFormatProvider(), systemUtils) }, Toaster(activity))
        // The intent must carry a deal: a null from provideDeal throws NullPointerException at the
        // !!, before the screen is set up.
        val presenter = DealDetailsPresenter(module.provideBaseNavigation(activity),
                module.getDealsPromoCodeNavigation(promoCodeNavigation(component, activity)), component.analyticsTracker(),
                noProgress, NetworkingErrorView(activity), module.provideDeal(activity)!!,
                DealDetailsDataAdapter(view, activity, component.userCredentialsUseCase().userCredentials, systemUtils, DateTimeUseCase(activity)),
                module.provideSaveUseCase(SaveDealUseCase(screenScope(activity), component.networkInfo(), api, dao)),
                module.provideRedeemUseCase(RedeemDealUseCase(screenScope(activity), component.networkInfo(), api, dao)))
        view.setActionsListener(presenter)
        // Only the tracker, the view and the presenter are supplied; the three other members are
        // injected as null.
        DealDetailsActivity_MembersInjector.create({ component.analyticsTracker() }, { null }, { null }, { null }, { view }, { presenter })
                .injectMembers(activity)
    }
}
