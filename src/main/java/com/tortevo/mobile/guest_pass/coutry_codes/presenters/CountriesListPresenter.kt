/*
 * Drives the country-code picker screen: it loads countries once a view is attached, keeps the
 * full list, and filters it as the search text changes. Load results go through one subscriber
 * built in init, which fills the adapter and switches the view between loading, empty, data and
 * error states. Selecting a country navigates back to the guest pass setup screen with that
 * country. The load subscription is cancelled when the view becomes unavailable or when loading
 * finishes.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.presenters

import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.Country
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.listeners.ISearchViewListener
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesItemActionsListener
import com.tortevo.mobile.guest_pass.coutry_codes.adapter.CountriesListAdapter
import com.tortevo.mobile.guest_pass.coutry_codes.navigation.CountriesItemNavigation
import com.tortevo.mobile.guest_pass.coutry_codes.usecases.ILoadCountriesUseCase
import com.tortevo.mobile.guest_pass.coutry_codes.view.ICountriesListView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class CountriesListPresenter(
    private val loadDataUseCase: ILoadCountriesUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val navigation: CountriesItemNavigation,
    private val adapter: CountriesListAdapter
) : BasePresenter<ICountriesListView>(), CountriesItemActionsListener, ISearchViewListener {

    /**
     * Holds the full list from the last load, and search always filters this rather than the
     * adapter's current contents. It stays empty until onData runs.
     */
    private var data: List<Country> = emptyList()
    private lateinit var loadDataSubscriber: UseCaseSubscriber<List<Country>>
    private var loadDataSubscription: Subscription = EmptySubscription()

    override fun onCountrySelected(country: Country) {
        navigation.goBackToGuestPassSetupScreen(country)
    }

    override fun onQueryTextChange(filter: String) {
        val filteredData = mutableListOf<Country>()
        data.forEach {
            val countryName = Country.Formatter.getCountryNameWithNumber(it)
            // Matches a case-insensitive substring of Country.Formatter.getCountryNameWithNumber,
            // so an empty filter matches every country and restores the full list.
            if(countryName.toLowerCase().contains(filter.toLowerCase())) filteredData.add(it)
        }
        // An empty search result shows the empty-search view, which is separate from the empty
        // view used when the load itself returns nothing.
        if (filteredData.isEmpty()){
            view.showEmptySearchView()
        }else{
            view.showDataView()
        }
        adapter.setData(filteredData)
    }

    override fun setView(view: ICountriesListView) {
        super.setView(view)
        // Needs loadDataSubscriber to be assigned already, and init guarantees this before any
        // setView call, since reading the lateinit earlier would throw.
        loadDataSubscription = loadDataUseCase.loadData(null, loadDataSubscriber)
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        loadDataSubscription.unsubscribe()
    }

    init {
        initObservers()
    }

    private fun initObservers() {
        loadDataSubscriber = object : UseCaseSubscriber<List<Country>>() {
            public override fun onStarted() {
                view.showLoadingView()
            }

            public override fun onData(data: List<Country>) {
                this@CountriesListPresenter.data = data
                adapter.setData(data)

                if (data.isEmpty()) {
                    view.showEmptyView()
                } else {
                    view.showDataView()
                }
            }

            public override fun onError(error: Throwable) {
                view.showErrorView()
            }

            public override fun onFinished() {
                loadDataSubscription.unsubscribe()
            }
        }
    }
}
