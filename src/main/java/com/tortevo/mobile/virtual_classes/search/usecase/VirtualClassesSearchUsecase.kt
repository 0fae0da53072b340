/*
 * Runs the virtual classes search and its local search history on the given coroutine scope,
 * handing each result to the caller's UseCaseObserver. search first records a first-page query in
 * the history DAO and then asks the API for one page of programs or classes. getSearchHistory and
 * clearSearchHistory touch only the DAO.
 */
package com.tortevo.mobile.virtual_classes.search.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi
import com.tortevo.mobile.virtual_classes.search.dao.VirtualClassesSearchHistoryDAO
import com.tortevo.mobile.virtual_classes.search.model.VirtualClassesSearchHistory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

interface IVirtualClassesSearchUsecase {
    /** One page (from 0) of the programs or videos found; the first page also keeps the query in the search history. */
    fun search(observer: UseCaseObserver<List<Any>>, programs: Boolean, query: String, filters: List<String>, page: Int)

    fun getSearchHistory(observer: UseCaseObserver<List<String>>)

    fun clearSearchHistory(observer: UseCaseObserver<Unit>)
}

class VirtualClassesSearchUsecase(
    private val coroutineScope: CoroutineScope,
    private val networkProvider: Provider<NetworkInfo>,
    private val api: VirtualClassesApi,
    private val historyDAO: VirtualClassesSearchHistoryDAO
) : IVirtualClassesSearchUsecase {

    override fun search(observer: UseCaseObserver<List<Any>>, programs: Boolean, query: String, filters: List<String>, page: Int) =
        coroutineScope.runWithCoroutine(observer) {
            // Only page 0 is recorded, so loading later pages of the same query adds no more
            // entries. The insert completes before the request starts, so a query whose search
            // then fails is still kept in the history.
            if (page == 0) runAsyncAwait { historyDAO.insert(VirtualClassesSearchHistory(query, System.currentTimeMillis())) }
            observer.onData(networkProvider.runAsyncAwait {
                // filters reach only the video search, and a program search ignores them; page and
                // PAGE_SIZE are passed to the API as they are.
                if (programs) api.searchPrograms(query, page, PAGE_SIZE) else api.searchVideos(query, filters, page, PAGE_SIZE)
            })
        }

    override fun getSearchHistory(observer: UseCaseObserver<List<String>>) =
        coroutineScope.runWithCoroutine(observer) { observer.onData(runAsyncAwait { historyDAO.getSearchHistory().map { it.query } }) }

    override fun clearSearchHistory(observer: UseCaseObserver<Unit>) =
        coroutineScope.runWithCoroutine(observer) { observer.onData(runAsyncAwait { historyDAO.clearSearchHistory() }) }

    companion object {
        const val PAGE_SIZE = 10
    }
}
