/*
 * Loads the club list, keeps it in memory and redraws a filtered copy whenever the search text
 * changes. Attaching a view starts a load: the uuid lambda and the companies request run together,
 * and the matching clubs become row view models. show then fills the shared adapter and picks the
 * list, no-data or empty-search state. A failed load shows the error view, and retry starts the
 * load again.
 */
package com.tortevo.mobile.locations.presenter

import android.net.NetworkInfo
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.ICoroutineErrorHandler
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.locations.adapter.LocationsListAdapter
import com.tortevo.mobile.locations.listener.ILocationsActionsListener
import com.tortevo.mobile.locations.navigation.ILocationsNavigation
import com.tortevo.mobile.locations.view.ILocationsView
import com.tortevo.mobile.locations.viewmodel.LocationListItemViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import javax.inject.Provider

/** Lists the clubs whose uuids [loadClubUuids] answers (where a reward or earning rule is available), filtered by the search text. */
class LocationsPresenter(
    private val scope: CoroutineScope,
    private val navigation: ILocationsNavigation,
    private val adapter: LocationsListAdapter,
    private val networkInfo: Provider<NetworkInfo>,
    private val httpClient: OkHttpClient,
    private val objectMapper: ObjectMapper,
    private val loadClubUuids: () -> List<String>
) : BasePresenter<ILocationsView>(), ILocationsActionsListener {

    /**
     * The full, unfiltered result of the last successful load; a failed load leaves it as it was.
     */
    private var locations: List<LocationListItemViewModel> = emptyList()
    private var query = ""

    override fun setView(view: ILocationsView) {
        super.setView(view)
        // Every view attach reloads from the network rather than reusing locations.
        load()
    }

    private fun load() {
        view?.showProgressView()
        scope.runWithCoroutine(errorHandler = object : ICoroutineErrorHandler {
            override fun handle(throwable: Throwable) {
                view?.showErrorView()
            }
        }) {
            locations = runAsyncAwait(networkInfo) {
                val uuids = loadClubUuids()
                objectMapper.readTree(Call(httpClient).acceptJson().url(COMPANIES).executeGet().verify().body)
                    .filter { uuids.contains(it.path("uuid").asText()) }
                    .map { club ->
                        val address = club.path("address").asText()
                        // The address is split at the first comma: "Harbor Rd 5, Oslo" gives
                        // "Harbor Rd 5" and "Oslo". With no comma, the whole address is the first
                        // part and the second is empty.
                        LocationListItemViewModel(club.path("name").asText(), address.substringBefore(",").trim(),
                            address.substringAfter(",", "").trim())
                    }
            }
            show()
        }
    }

    private fun show() {
        // An empty query matches every name; matching ignores case but looks only at the name.
        val shown = locations.filter { it.name.contains(query, ignoreCase = true) }
        adapter.setData(shown)
        when {
            locations.isEmpty() -> view?.showNoDataView()
            shown.isEmpty() -> view?.showEmptySearchView()
            else -> view?.showListView()
        }
    }

    override fun onSearchTextChanged(text: String) {
        query = text.trim()
        show()
    }

    override fun onRetryClick() = load()

    override fun onOpenSettings() = navigation.goToAppSettings()

    override fun onRequestLocationPermission() = navigation.requestLocationPermission()

    private companion object {
        const val COMPANIES = "/np/companies"
    }
}
