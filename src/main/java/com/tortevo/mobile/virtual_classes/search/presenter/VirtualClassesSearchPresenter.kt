/*
 * Drives the search screen. Each new query resets the paged results and loads page 0 through the
 * use case; a blank query instead clears the results and shows the stored search history. Filters
 * are kept alongside the query, and changing or removing one reruns a non-blank search. Programs
 * and videos collect in one results list, and display redraws whichever adapter the arguments
 * choose. searchCount tags each request so that answers for a superseded query are dropped, and
 * scroll paging follows the same full-page rule as the list screen.
 */
package com.tortevo.mobile.virtual_classes.search.presenter

import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefAdapterArguments
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefListAdapter
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesProgramDetailsAdapterArguments
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesVideoListAdapter
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.search.adapter.VirtualClassesSearchFilterAdapter
import com.tortevo.mobile.virtual_classes.search.adapter.VirtualClassesSearchHistoryListAdapter
import com.tortevo.mobile.virtual_classes.search.listeners.IVirtualClassesSearchActionsListener
import com.tortevo.mobile.virtual_classes.search.navigation.IVirtualClassesSearchNavigation
import com.tortevo.mobile.virtual_classes.search.presener.VirtualClassesSearchArguments
import com.tortevo.mobile.virtual_classes.search.usecase.IVirtualClassesSearchUsecase
import com.tortevo.mobile.virtual_classes.search.usecase.VirtualClassesSearchUsecase
import com.tortevo.mobile.virtual_classes.search.view.IVirtualClassesSearchView

/** Searches programs or videos a page at a time; a blank query shows the search history instead. */
class VirtualClassesSearchPresenter(
    private val navigation: IVirtualClassesSearchNavigation,
    private val arguments: VirtualClassesSearchArguments,
    private val programsAdapter: VirtualClassesProgramBriefListAdapter,
    private val videosAdapter: VirtualClassesVideoListAdapter,
    private val filtersAdapter: VirtualClassesSearchFilterAdapter,
    private val historyAdapter: VirtualClassesSearchHistoryListAdapter,
    private val useCase: IVirtualClassesSearchUsecase,
    private val errorView: NetworkingErrorView
) : BasePresenter<IVirtualClassesSearchView>(), IVirtualClassesSearchActionsListener, IVirtualClassesListItemActionListener {

    /**
     * Stored trimmed; while it is empty the screen is in history mode, and paging and filter
     * changes load nothing.
     */
    private var query = ""
    private var filters = emptyList<String>()
    private val results = mutableListOf<Any>()
    private var nextPage = 0
    /**
     * False until the first search, which sets it to true.
     */
    private var hasMore = false
    private var isLoading = false
    /**
     * Bumped by every search; each loadPage observer compares the value it captured with this one
     * to ignore late answers.
     */
    private var searchCount = 0

    override fun setView(view: IVirtualClassesSearchView?) {
        super.setView(view)
        filtersAdapter.setDataToDisplay(filters)
        // Reruns the stored query on each attach, so a blank query brings the history back and a
        // saved one reloads from page 0.
        search(query)
    }

    fun search(query: String) {
        this.query = query.trim()
        results.clear()
        nextPage = 0
        hasMore = true
        // Cleared so that a request still in flight for the old query does not block paging the
        // new one; that request's answer is dropped by the searchCount check.
        isLoading = false
        searchCount++
        if (this.query.isEmpty()) return display(loadingMore = false).also { showSearchHistory() }
        view?.hideSearchHistory()
        view?.showProgressView()
        loadPage()
    }

    fun setFilters(filters: List<String>) {
        this.filters = filters
        filtersAdapter.setDataToDisplay(filters)
        // With no query the filters only show as chips, and the next search uses them.
        if (query.isNotEmpty()) search(query)
    }

    /**
     * List minus removes the first matching filter only.
     */
    fun onFilterRemoved(filter: String) = setFilters(filters - filter)

    fun clearSearchHistory() = useCase.clearSearchHistory(object : BaseErrorObserver2<Unit>(errorView) {
        // Runs in onFinished, since clearing returns no data.
        override fun onFinished() = historyAdapter.setData(emptyList())
    })

    override fun loadMoreAfterScroll(lastVisibleItemPosition: Int, itemCount: Int) {
        // Same end-of-list test as the list screen, but it never applies in history mode.
        if (query.isNotEmpty() && !isLoading && hasMore && lastVisibleItemPosition >= itemCount - 1) loadPage()
    }

    // The filter settings screen (VirtualClassesFilterActivity) has no code in the tree; a host sets the filters instead.
    override fun onFilterSettingsClicked() = Unit

    override fun onProgramClicked(programId: String, iconUrl: String) = navigation.goToProgramDetails(programId, iconUrl)

    override fun onVideoClicked(videoId: String, iconUrl: String) = navigation.goToVideoDetails(videoId, iconUrl)

    /**
     * The history rows and their list show only once data arrives.
     */
    private fun showSearchHistory() = useCase.getSearchHistory(object : BaseErrorObserver2<List<String>>(errorView) {
        override fun onData(data: List<String>) {
            historyAdapter.setData(data)
            view?.showSearchHistory()
        }
    })

    private fun loadPage() {
        isLoading = true
        // Captured for the checks below. After another search, searchCount differs, and this
        // request's data, error or finish is ignored, leaving isLoading and the view to the new
        // search.
        val search = searchCount
        if (nextPage > 0) display(loadingMore = true)
        useCase.search(object : BaseErrorObserver2<List<Any>>(errorView) {
            override fun onData(data: List<Any>) {
                if (search != searchCount) return
                results.addAll(data)
                // PAGE_SIZE comes from VirtualClassesSearchUsecase, and a short page ends the
                // paging.
                hasMore = data.size == VirtualClassesSearchUsecase.PAGE_SIZE
                nextPage++
                if (results.isEmpty()) view?.showEmptyView() else view?.hideProgressView()
            }

            override fun onError(error: Throwable?) {
                if (search != searchCount) return
                super.onError(error)
                view?.showErrorView()
            }

            override fun onFinished() {
                if (search != searchCount) return
                isLoading = false
                // Removes the loading row; this is also reached after an error.
                display(loadingMore = false)
            }
        }, arguments.showProgramData, query, filters, nextPage)
    }

    /**
     * showProgramData picks the program adapter, and the other adapter is not updated by this
     * presenter.
     */
    private fun display(loadingMore: Boolean) {
        if (arguments.showProgramData) {
            programsAdapter.setDataToDisplay(VirtualClassesProgramBriefAdapterArguments(results.filterIsInstance<VirtualClassesProgram>(), loadingMore))
        } else {
            videosAdapter.setDataToDisplay(VirtualClassesProgramDetailsAdapterArguments(videos = results.filterIsInstance<VirtualClassesVideo>(), loadingMore = loadingMore))
        }
    }
}
